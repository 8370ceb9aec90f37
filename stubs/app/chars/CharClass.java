package app.chars;

/** Stands in for kotlin.text.CharsKt under the invented name app.chars.CharClass: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CharClass {
    private CharClass() {
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static String toUpperCaseChar(char c, java.util.Locale locale) {
        return kotlin.text.CharsKt.titlecase(c, locale);
    }
}
