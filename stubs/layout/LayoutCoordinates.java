// Invented name for Jetpack Compose's androidx.compose.ui.layout.LayoutCoordinates (stand-in in stubs/androidx/compose/ui): an interface the real LayoutCoordinates extends.
package layout;

public interface LayoutCoordinates {
}
