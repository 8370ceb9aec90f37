package app.ui;

/** Stands in for kotlin.Long.toLong (unboxing) under the invented name app.ui.NumberUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NumberUtils {
    private NumberUtils() {
    }

    /** Long.toLong() of a boxed Long */
    public static long toLong(Long value) {
        return value.longValue();
    }
}
