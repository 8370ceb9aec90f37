// Invented name for Jetpack Compose's androidx.compose.ui.unit.Dp (stand-in in
// stubs/androidx/compose/ui/unit/Unit.kt): a boxed Dp (field value).
package unit;

public class DpBox {
    public final float value;

    public DpBox(float value) {
        this.value = value;
    }
}
