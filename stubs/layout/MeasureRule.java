// Invented name for Jetpack Compose's androidx.compose.ui.layout.MeasurePolicy (stand-in in stubs/androidx/compose/ui): an interface the real MeasurePolicy extends.
package layout;

public interface MeasureRule {
}
