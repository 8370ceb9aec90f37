// Invented name for Jetpack Compose's androidx.compose.ui.graphics.Path (AndroidPath; stand-in in
// stubs/androidx/compose/ui/graphics/Graphics.kt), a step of the chain of its invented names
// (graphics.GraphicsPath > graphics.PathBuilder > graphics.Path), so that each is a Path.
package graphics;

public class GraphicsPath extends PathBuilder {
}
