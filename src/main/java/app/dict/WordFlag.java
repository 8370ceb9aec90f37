/*
 * Pairs a word with a flag saying whether it is valid.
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

    public WordFlag(String word, boolean isValid) {
        this.isValid = isValid;
        this.word = word;
        this.correction = word;
        this.unresolved = isValid;
        this.valid = !isValid;
    }
}
