// Invented name for androidx.compose.ui.layout.LayoutKt's materializerOf (stand-in in
// stubs/androidx/compose/ui/layout/Materializer.kt).
package measure;

public final class LayoutMaterializer {
    private LayoutMaterializer() {
    }

    /** materializerOf(modifier): sets the modifier on the node being made. */
    public static androidx.compose.runtime.internal.ComposableLambdaImpl materializerOf(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.layout.MaterializerKt.materializerOf(modifier);
    }
}
