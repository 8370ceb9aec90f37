// Invented name for Jetpack Compose's AndroidPath_androidKt.Path() and RectangleShape (stand-in in
// stubs/androidx/compose/ui/graphics/Graphics.kt).
package graphics;

public final class GraphicsFactory {
    public static final androidx.lifecycle.S_2 rectangleShape = d0.D_2.a;

    private GraphicsFactory() {
    }

    /** Path(). */
    public static Path newPath() {
        return new Path();
    }
}
