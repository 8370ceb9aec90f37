// Invented name for Jetpack Compose's androidx.compose.ui.geometry.Offset statics (stand-in in
// stubs/androidx/compose/ui/geometry/Geometry.kt), handed on through c0.b_2.
package geometry;

public final class BoundsHelper {
    public static final long ZERO = c0.b_2.b;

    private BoundsHelper() {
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
