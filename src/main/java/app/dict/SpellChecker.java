/*
 * The spelling helpers that LanguagePacks and KeywordIndex call under this name; they are
 * TextMatcher's, and each member hands on to it.
 */
package app.dict;

public final class SpellChecker {
    private SpellChecker() {
    }

    public static String foldDiacritics(String s) {
        return TextMatcher.foldDiacritics(s);
    }
}
