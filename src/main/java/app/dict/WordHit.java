/*
 * Carries one flagged word with its position, the SpellReason behind the hit and a hint string,
 * all fixed at construction.
 */
package app.dict;

public final class WordHit {
    public final String word;
    public final int position;
    public final HintKind reason;
    public final String hint;

    public WordHit(String word, int position, HintKind reason, String hint) {
        l3.i_2.e(word, "word");
        l3.i_2.e(reason, "reason");
        this.word = word;
        this.position = position;
        this.reason = reason;
        this.hint = hint;
    }
}
