// Invented name for Jetpack Compose's androidx.compose.ui.geometry.Size statics (stand-in in
// stubs/androidx/compose/ui/geometry/Geometry.kt), handed on through c0.e_2.
package app.geometry;

public final class ViewMetrics {
    private ViewMetrics() {
    }

    public static float width(long size) {
        return c0.e_2.d(size);
    }

    public static float height(long size) {
        return c0.e_2.b(size);
    }
}
