package strings;

/** Stands in for kotlin.text.StringsKt under the invented name strings.TextSearch: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TextSearch {
    private TextSearch() {
    }

    public static int indexOf(CharSequence text, String string, int startIndex, int defaultMask) {
        return kotlin.text.StringsKt.indexOf(text, string, startIndex, false);
    }
}
