// Invented name for Jetpack Compose's androidx.compose.ui.unit.LayoutDirection (stand-in in
// stubs/androidx/compose/ui/unit/LayoutDirection.java, which implements it): Ltr and Rtl are its constants.
package layoutunit;

public interface Direction {
    Direction Ltr = androidx.compose.ui.unit.LayoutDirection.Ltr;
    Direction Rtl = androidx.compose.ui.unit.LayoutDirection.Rtl;
}
