// Invented name for Jetpack Compose's androidx.compose.ui.geometry.Size statics (stand-in in
// stubs/androidx/compose/ui/geometry/Geometry.kt), handed on through c0.e_2.
package geometry;

public final class ViewMetrics {
    private ViewMetrics() {
    }

    public static float width(long size) {
        return c0.e_2.d(size);
    }

    public static float height(long size) {
        return c0.e_2.b(size);
    }

    public static float widthOf(long size) {
        return c0.e_2.d(size);
    }

    public static float heightOf(long size) {
        return c0.e_2.b(size);
    }

    public static float minSide(long size) {
        return c0.e_2.c(size);
    }
}
