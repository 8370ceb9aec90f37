// Invented name for Jetpack Compose's Color.copy(alpha) (stand-in in stubs/androidx/compose/ui/graphics/Color.kt).
package app.graphics;

public final class ColorOps {
    private ColorOps() {
    }

    /** Color.copy(alpha). */
    public static long withAlpha(float alpha, long color) {
        return d0.r_2.c(alpha, color);
    }
}
