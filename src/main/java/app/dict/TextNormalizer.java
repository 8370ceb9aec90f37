/*
 * Normalizes a search word of the emoji panel before it is looked up in the search models'
 * vocabularies: lower case, diacritics folded, as TextMatcher compares words.
 */
package app.dict;

public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String word) {
        return TextMatcher.normalize(word);
    }
}
