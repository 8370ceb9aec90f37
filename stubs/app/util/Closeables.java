package app.util;

/** Stands in for kotlin.io.CloseableKt under the invented name app.util.Closeables: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Closeables {
    private Closeables() {
    }

    public static void closeSuppressed(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
