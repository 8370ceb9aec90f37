// Invented name for Jetpack Compose's androidx.compose.ui.layout.Placeable.PlacementScope (stand-in in
// stubs/androidx/compose/ui/layout/Layout.kt): an interface the real PlacementScope implements.
package layout;

public interface PlacementScope {
}
