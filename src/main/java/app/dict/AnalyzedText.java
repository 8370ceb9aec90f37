/*
 * Immutable holder for a text and what was derived from it: a token list, a word list and a
 * wordIndex map whose LinkedHashMap keeps insertion order.
 */
package app.dict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class AnalyzedText {
    public final String text;
    public final ArrayList tokens;
    public final List words;
    public final LinkedHashMap wordIndex;

    public AnalyzedText(String text, ArrayList tokens, List words, LinkedHashMap wordIndex) {
        l3.i_2.e(text, "text");
        this.text = text;
        this.tokens = tokens;
        this.words = words;
        this.wordIndex = wordIndex;
    }
}
