// Invented name for Jetpack Compose's androidx.compose.ui.graphics.Brush (stand-in in
// stubs/androidx/compose/ui/graphics/Graphics.kt): an interface the real Brush implements.
package graphics;

public interface BrushValue {
}
