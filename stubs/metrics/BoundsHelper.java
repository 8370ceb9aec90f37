// Invented name for Jetpack Compose's Offset.Zero (stand-in in stubs/androidx/compose/ui/geometry/Geometry.kt).
package metrics;

public final class BoundsHelper {
    public static final long origin = c0.b_2.b;

    private BoundsHelper() {
    }
}
