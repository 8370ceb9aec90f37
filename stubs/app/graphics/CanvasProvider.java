// Invented name for Jetpack Compose's AndroidCanvas_androidKt.getNativeCanvas (stand-in in
// stubs/androidx/compose/ui/graphics/Graphics.kt).
package app.graphics;

public final class CanvasProvider {
    private CanvasProvider() {
    }

    public static android.graphics.Canvas nativeCanvas(Object canvas) {
        return d0.e_2.a((d0.p_2) canvas);
    }
}
