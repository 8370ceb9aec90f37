/* Invented name for kotlin.io.CloseableKt: closeAfterError is closeFinally(closeable, cause), the served function. */
package io;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {
    }

    public static void closeAfterError(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
