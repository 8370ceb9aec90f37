// Invented name for Jetpack Compose's androidx.compose.ui.geometry.Rect (stand-in in
// stubs/androidx/compose/ui/geometry/Geometry.kt): a Rect (subclass of its R8 name c0.c_2) with
// width() and height().
package geometry;

public class ThumbnailBounds extends c0.c_2 {
    public ThumbnailBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    public float width() {
        return c();
    }

    public float height() {
        return b();
    }
}
