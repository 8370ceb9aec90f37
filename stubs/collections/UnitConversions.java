// Invented name for Jetpack Compose's androidx.compose.ui.unit.TextUnitKt (stand-in in
// stubs/androidx/compose/ui/unit/Unit.kt): sp packs a TextUnit.
package collections;

public final class UnitConversions {
    private UnitConversions() {
    }

    /** n.sp (a packed TextUnit). */
    public static long sp(double value) {
        return M0.TextUnits.sp((float) value);
    }
}
