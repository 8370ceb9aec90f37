// Invented name for Jetpack Compose's androidx.compose.ui.graphics.Path (AndroidPath; stand-in in
// stubs/androidx/compose/ui/graphics/Graphics.kt), with its android.graphics.Path as field path.
package graphics;

public class Path extends d0.h_2 {
    public final android.graphics.Path path = getInternalPath();
}
