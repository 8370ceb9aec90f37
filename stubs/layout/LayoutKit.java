// Invented name for androidx.compose.ui.layout.LayoutKt's modifierMaterializerOf (stand-in in
// stubs/androidx/compose/ui/layout/Materializer.kt).
package layout;

public final class LayoutKit {
    private LayoutKit() {
    }

    /** modifierMaterializerOf(modifier): sets the modifier on the node being made. */
    public static androidx.compose.runtime.internal.ComposableLambdaImpl modifierContent(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.layout.MaterializerKt.modifierMaterializerOf(modifier);
    }
}
