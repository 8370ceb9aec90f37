package app.util;

/** Stands in for kotlin.ExceptionsKt under the invented name app.util.MapUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapUtils {
    private MapUtils() {
    }

    public static String describe(Throwable throwable) {
        return kotlin.ExceptionsKt.stackTraceToString(throwable);
    }
}
