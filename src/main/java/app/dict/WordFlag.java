/*
 * Pairs the spelling checker's fix for a word with a flag saying whether the word is unresolved.
 */
package app.dict;

public final class WordFlag {
    public final boolean isValid;
    public final String word;
    /** The spelling checker's fix for the word (the first value), or null. */
    public final String correction;
    /** The second value: the checker found the word unknown and has no fix for it. */
    public final boolean unresolved;
    /** The word counts as known: it is not unresolved. */
    public final boolean valid;

    public WordFlag(String word, boolean unresolved) {
        this.isValid = unresolved;
        this.word = word;
        this.correction = word;
        this.unresolved = unresolved;
        this.valid = !unresolved;
    }
}
