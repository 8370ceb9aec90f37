// Invented name for Jetpack Compose's androidx.compose.ui.geometry.Offset (stand-in in
// stubs/androidx/compose/ui/geometry/Geometry.kt): a boxed offset (field offset) and Offset.Zero;
// toPixels is the offset's distance from the origin.
package app.geometry;

public class BoundsHelper extends c0.b_2 {
    public static final long ZERO = c0.b_2.b;
    public final long offset;

    public BoundsHelper(long offset) {
        super(offset);
        this.offset = offset;
    }

    /** Offset.getDistance-impl. */
    public static float toPixels(long offset) {
        float x = c0.b_2.d(offset);
        float y = c0.b_2.e(offset);
        return (float) Math.sqrt(x * x + y * y);
    }
}
