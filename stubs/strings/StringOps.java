package strings;

/** Stands in for kotlin.text.StringsKt under the invented name strings.StringOps: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringOps {
    private StringOps() {
    }

    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
