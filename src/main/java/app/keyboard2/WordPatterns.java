package app.keyboard2;

import t3.i_2;

/** Text patterns. */
public abstract class WordPatterns {

    /** A word (letters, combining marks, apostrophes, hyphens) followed by a comma, a
     *  semicolon or an Arabic comma and one space, at the end of the input.
     *  Group 1 is the word. */
    public static final i_2 trailingWordPattern = new i_2("([\\p{L}\\p{M}'\u2019-]+)[,;\u060c] $");

}
