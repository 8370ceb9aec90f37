// Invented name for Jetpack Compose's androidx.compose.ui.graphics.Color (stand-in in
// stubs/androidx/compose/ui/graphics/Color.kt): a boxed colour (the box of d0.r_2) and the Color
// statics over packed colours (equals-impl0, toString-impl, copy, Unspecified).
package graphics;

public class ColorConstants extends d0.r_2 {
    /** A static int the Java code reads so that the class is loaded. */
    public static final int STABLE = 0;
    /** The seed of a colour's hash (Color.hashCode-impl of 0). */
    public static final int hashBase = Long.hashCode(0L);
    public static final long UNSPECIFIED = d0.r_2.h;
    public static final long BLACK = d0.r_2.b;
    /** The default fill of a vector path: SolidColor(Color.Black). */
    public static final androidx.compose.ui.graphics.Brush primary = shapes.ShapeBuilder.iconFill;

    public ColorConstants(long value) {
        super(value);
    }

    /** Color.equals-impl0. */
    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    /** Color.toString-impl. */
    public static String format(long color) {
        return new d0.r_2(color).toString();
    }

    /** Color.getAlpha-impl. */
    public static float alpha(long color) {
        return d0.r_2.e(color);
    }

    /** Color.equals-impl0. */
    public static boolean colorEquals(long a, long b) {
        return a == b;
    }

    /** Color.toString-impl. */
    public static String colorToString(long color) {
        return format(color);
    }

    /** Color.copy(alpha). */
    public static long withAlpha(float alpha, long color) {
        return d0.r_2.c(alpha, color);
    }
}
