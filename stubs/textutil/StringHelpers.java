package textutil;

/** Stands in for kotlin.text.StringsKt under the invented name textutil.StringHelpers: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean containsText(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
