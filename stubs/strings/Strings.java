package strings;

/** Stands in for kotlin.text.StringsKt under the invented name strings.Strings: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Strings {
    private Strings() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
