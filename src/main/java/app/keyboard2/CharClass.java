/*
 * Character tests of the keyboard's panels under the merged name they call: SuggestionPanel asks
 * whether a character belongs to a word to decide whether a highlight gets its edge gap. Words are
 * the dictionary's words, so the test is TextMatcher's.
 */
package app.keyboard2;

import app.dict.TextMatcher;

/** Character classes used by the panels. */
public final class CharClass {
    private CharClass() {
    }

    /** Whether c is part of a word: a letter, an apostrophe, a hyphen, a joiner or a combining mark. */
    public static boolean isWordChar(char c) {
        return TextMatcher.isWordChar(c);
    }
}
