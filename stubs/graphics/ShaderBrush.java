// Invented name for Jetpack Compose's androidx.compose.ui.graphics.ShaderBrush (stand-in in
// stubs/androidx/compose/ui/graphics/Graphics.kt): an interface the real ShaderBrush implements.
package graphics;

public interface ShaderBrush extends Brush {
}
