package closing;

/** Stands in for kotlin.io.CloseableKt under the invented name closing.CloseableUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
