/*
 * The words before the one being typed, which the suggester reads to tell the language of the
 * text (SuggestionTask2). before is the editor's text before the cursor and ends with word; the
 * result holds the words before it, oldest first, at most the last 20.
 */
package app.keyboard2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ContextParser {
    private ContextParser() {
    }

    public static List previousWords(String word, String before) {
        String text = before;
        if (word != null && !word.isEmpty() && text.endsWith(word)) {
            text = text.substring(0, text.length() - word.length());
        }
        ArrayList<String> words = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c) || c == '\'' || Character.getType(c) == Character.NON_SPACING_MARK
                    || Character.getType(c) == Character.COMBINING_SPACING_MARK) {
                current.append(c);
            } else if (current.length() > 0) {
                words.add(current.toString().toLowerCase(Locale.ROOT));
                current.setLength(0);
            }
        }
        if (current.length() > 0) {
            words.add(current.toString().toLowerCase(Locale.ROOT));
        }
        return words.size() > 20 ? new ArrayList<>(words.subList(words.size() - 20, words.size())) : words;
    }
}
