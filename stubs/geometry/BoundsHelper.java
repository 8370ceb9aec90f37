// Invented name for Jetpack Compose's androidx.compose.ui.geometry.Offset (stand-in in
// stubs/androidx/compose/ui/geometry/Geometry.kt): its statics, handed on through c0.b_2, and the boxed
// Offset itself (a c0.b_2, with its packed value also as packedValue).
package geometry;

public final class BoundsHelper extends c0.b_2 {
    public static final long ZERO = c0.b_2.b;

    /** The packed offset (the box's field a). */
    public final long packedValue;

    public BoundsHelper(long packedValue) {
        super(packedValue);
        this.packedValue = packedValue;
    }

    public static float xOf(long offset) {
        return c0.b_2.d(offset);
    }

    public static float yOf(long offset) {
        return c0.b_2.e(offset);
    }

    public static float getY(long offset) {
        return c0.b_2.e(offset);
    }

    /** Offset.equals-impl0. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
