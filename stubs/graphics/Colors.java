// Invented name for Jetpack Compose's Color.Companion.White and Color.copy(alpha) (stand-in in
// stubs/androidx/compose/ui/graphics/Color.kt).
package graphics;

public final class Colors {
    public static final long white = d0.r_2.d;

    private Colors() {
    }

    /** Color.copy(alpha). */
    public static long withAlpha(float alpha, long color) {
        return d0.r_2.c(alpha, color);
    }
}
