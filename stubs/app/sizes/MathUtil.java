// Invented name for Jetpack Compose's androidx.compose.ui.unit.TextUnitKt (stand-in in
// stubs/androidx/compose/ui/unit/Unit.kt): sp packs a TextUnit.
package app.sizes;

public final class MathUtil {
    private MathUtil() {
    }

    /** n.sp (a packed TextUnit). */
    public static long sp(double value) {
        return M0.TextUnits.sp((float) value);
    }

    /** TextUnit's check that a unit is not a plain number: gives the unit type bits. */
    public static long checkUnit(long packed) {
        return M0.TextUnits.type(packed);
    }

    /** TextUnit pack(unitType, value). */
    public static long pack(float value, long unitType) {
        return M0.TextUnits.pack(unitType, value);
    }
}
