// Invented name for Jetpack Compose's androidx.compose.ui.unit.TextUnitKt (pack, sp) and
// rememberTextMeasurer (stand-ins in stubs/androidx/compose/ui).
package app.math;

public final class MathUtil {
    private MathUtil() {
    }

    public static long packTextUnitInt(int value) {
        return M0.TextUnits.sp(value);
    }

    public static long packTextUnitDouble(double value) {
        return M0.TextUnits.sp((float) value);
    }

    /** TextUnit(value, unitType). */
    public static long packTextUnit(float value, long unitType) {
        return M0.TextUnits.pack(unitType, value);
    }

    /** rememberTextMeasurer(). */
    public static A0.C_2 rememberTextMeasurer(Object composer) {
        return A0.C_2.of(androidx.compose.ui.text.TextLayoutKt.rememberTextMeasurer(8));
    }
}
