package app.text;

/** Stands in for kotlin.text.StringsKt under the invented name app.text.Strings: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Strings {
    private Strings() {
    }

    public static String dropLast(int n, String text) {
        return kotlin.text.StringsKt.dropLast(text, n);
    }
}
