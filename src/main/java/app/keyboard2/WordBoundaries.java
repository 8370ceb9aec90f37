/*
 * Where a word of a script written without spaces (Burmese) may end (SuggestionTask2): at the
 * ends of the text, and between two characters unless the second is a combining mark, the first
 * is a stacking sign (virama), or the index splits a surrogate pair.
 */
package app.keyboard2;

public final class WordBoundaries {
    private WordBoundaries() {
    }

    public static boolean isBoundary(CharSequence text, int index) {
        if (index <= 0 || index >= text.length()) {
            return true;
        }
        char next = text.charAt(index);
        char previous = text.charAt(index - 1);
        if (Character.isLowSurrogate(next) && Character.isHighSurrogate(previous)) {
            return false;
        }
        int type = Character.getType(next);
        if (type == Character.NON_SPACING_MARK || type == Character.COMBINING_SPACING_MARK
                || type == Character.ENCLOSING_MARK) {
            return false;
        }
        // U+1039 stacks the next consonant under the previous one; U+103A (asat) is a mark.
        return previous != '\u1039';
    }
}
