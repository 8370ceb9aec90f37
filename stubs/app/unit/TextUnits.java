// Invented name for Jetpack Compose's androidx.compose.ui.unit.TextUnit statics (stand-in in
// stubs/androidx/compose/ui/unit/Unit.kt).
package app.unit;

public final class TextUnits {
    private TextUnits() {
    }

    /** TextUnit.getValue-impl. */
    public static float value(long packed) {
        return M0.n_2.c(packed);
    }
}
