// Invented name for Jetpack Compose's Constraints bit table (stand-in in
// stubs/androidx/compose/ui/unit/Unit.kt): where minHeight starts for each 2-bit width code.
package constraints;

public final class ConstraintTables {
    public static final int[] offsets = androidx.compose.ui.unit.UnitKt.getMinHeightOffsets();

    private ConstraintTables() {
    }
}
