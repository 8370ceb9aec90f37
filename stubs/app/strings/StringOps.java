package app.strings;

/** Stands in for kotlin.text.StringsKt under the invented name app.strings.StringOps: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringOps {
    private StringOps() {
    }

    public static boolean endsWith(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }
}
