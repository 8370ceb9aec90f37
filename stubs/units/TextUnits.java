// Invented name for Jetpack Compose's androidx.compose.ui.unit.TextUnitKt (stand-in in
// stubs/androidx/compose/ui/unit/Unit.kt): sp packs a TextUnit.
package units;

public final class TextUnits {
    private TextUnits() {
    }

    /** n.sp (a packed TextUnit). */
    public static long sp(double value) {
        return M0.TextUnits.sp((float) value);
    }

    /** TextUnit's boxed unit types: Unspecified, Sp, Em. */
    public static final TextUnitType[] TYPES = {new TextUnitType(M0.TextUnits.TYPES[0]),
            new TextUnitType(M0.TextUnits.TYPES[1]), new TextUnitType(M0.TextUnits.TYPES[2])};

    /** n.sp for a decimal. */
    public static long spDecimal(double value) {
        return M0.TextUnits.sp((float) value);
    }

    /** TextUnit.equals-impl0. */
    public static boolean unitEquals(long a, long b) {
        return a == b;
    }

    /** TextUnit.toString-impl. */
    public static String unitToString(long packed) {
        return M0.TextUnits.format(packed);
    }
}
