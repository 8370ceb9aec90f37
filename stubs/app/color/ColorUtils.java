// Invented name for Jetpack Compose's ColorKt.Color (stand-in in stubs/androidx/compose/ui/graphics/Color.kt).
package app.color;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long fromArgb(long argb) {
        return d0.D_2.c(argb);
    }

    public static long colorOf(long argb) {
        return d0.D_2.c(argb);
    }
}
