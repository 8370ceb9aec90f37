// Invented name for Jetpack Compose's androidx.compose.ui.draw.ClipKt (stand-in in
// stubs/androidx/compose/ui/draw): clip(modifier, shape) hands on to Modifier.clip.
package clipping;

public final class ClipKit {
    private ClipKit() {
    }

    /** Modifier.clip(shape). */
    public static X.l_2 clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return (X.l_2) androidx.compose.ui.draw.DrawModifierKt.clip(modifier, shape);
    }
}
