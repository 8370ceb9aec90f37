// Invented name for Jetpack Compose's androidx.compose.ui.graphics.Color (stand-in in
// stubs/androidx/compose/ui/graphics/Color.kt): a boxed colour and the Color statics over packed
// colours (copy(alpha), red/green/blue, Black/White/Transparent).
package app.graphics;

public class ColorConstants extends d0.r_2 {
    public static final long BLACK = d0.r_2.b;
    public static final long white = d0.r_2.d;
    public static final long TRANSPARENT = d0.r_2.g;

    public ColorConstants(long value) {
        super(value);
    }

    /** Color.copy(alpha). */
    public static long withAlpha(float alpha, long color) {
        return d0.r_2.c(alpha, color);
    }

    public static float red(long color) {
        return d0.r_2.i(color);
    }

    public static float green(long color) {
        return d0.r_2.h(color);
    }

    public static float blue(long color) {
        return d0.r_2.f(color);
    }
}
