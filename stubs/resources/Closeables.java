package resources;

/** Stands in for kotlin.io.CloseableKt under the invented name resources.Closeables: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
