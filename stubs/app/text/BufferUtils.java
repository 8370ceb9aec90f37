package app.text;

/** Stands in for kotlin.text.StringsKt under the invented name app.text.BufferUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BufferUtils {
    private BufferUtils() {
    }

    public static StringBuilder clearBuffer(StringBuilder builder) {
        return kotlin.text.StringsKt.clear(builder);
    }
}
