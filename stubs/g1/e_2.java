package g1;

import java.io.Closeable;

/**
 * Stands in for the R8-merged static holder g1.e_2 (kotlin.io.CloseableKt and Compose's
 * PressInteractionKt): one static per member that the code calls, each handing on to where it belongs.
 */
public final class e_2 {
    private e_2() {
    }

    /** CloseableKt.closeFinally */
    public static void f(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** InteractionSource.collectIsPressedAsState() */
    public static androidx.compose.runtime.State<Boolean> g(androidx.compose.foundation.interaction.InteractionSource interactionSource,
            androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.interaction.InteractionKt.collectIsPressedAsState(interactionSource);
    }
}
