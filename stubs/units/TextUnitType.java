// Invented name for Jetpack Compose's androidx.compose.ui.unit.TextUnitType (stand-in in
// stubs/androidx/compose/ui/unit/Unit.kt): a boxed unit type (field type).
package units;

public class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }
}
