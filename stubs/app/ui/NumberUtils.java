package app.ui;

/** Stands in for kotlin.text.StringsKt.toLong under the invented name app.ui.NumberUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NumberUtils {
    private NumberUtils() {
    }

    public static long toLong(String text) {
        return Long.parseLong(text);
    }
}
