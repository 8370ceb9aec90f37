// Invented name for Jetpack Compose's androidx.compose.ui.graphics.ImageBitmap (stand-in in
// stubs/androidx/compose/ui/graphics/Graphics.kt): an interface the real ImageBitmap extends.
package graphics;

public interface ImageSource {
}
