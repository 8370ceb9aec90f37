// Invented name for Jetpack Compose's androidx.compose.ui.unit.TextUnitKt (stand-in in
// stubs/androidx/compose/ui/unit/Unit.kt): sp packs a TextUnit.
package extensions;

public final class TextUnits {
    private TextUnits() {
    }

    /** n.sp (a packed TextUnit). */
    public static long sp(double value) {
        return M0.TextUnits.sp((float) value);
    }
}
