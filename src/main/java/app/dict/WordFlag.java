/*
 * Pairs a word with a flag saying whether it is valid.
 */
package app.dict;

public final class WordFlag {
    public final boolean isValid;
    public final String word;

    public WordFlag(String word, boolean isValid) {
        this.isValid = isValid;
        this.word = word;
    }
}
