package g1;

import java.io.Closeable;

/** Stands in for kotlin.io.CloseableKt under the invented name g1.CloseableKt. */
public final class CloseableKt {
    private CloseableKt() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
