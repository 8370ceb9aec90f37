// Invented name for a bag of Jetpack Compose graphics functions (stand-in in
// stubs/androidx/compose/ui/graphics): ColorKt.Color, Color.copy(alpha), AndroidPath's Path(),
// TransformOrigin and RectangleShape, handed on through their R8 names (d0.D_2, d0.r_2).
package graphics;

public final class ColorUtils {
    public static final androidx.lifecycle.S_2 rectangleShape = d0.D_2.a;
    public static final androidx.compose.ui.graphics.Shape defaultShape = d0.D_2.a;

    private ColorUtils() {
    }

    /** Color(argb). */
    public static long color(long argb) {
        return d0.D_2.c(argb);
    }

    /** Color(argb). */
    public static long colorOf(long argb) {
        return d0.D_2.c(argb);
    }

    /** Color(argb). */
    public static long toComposeColor(long argb) {
        return d0.D_2.c(argb);
    }

    /** Color.copy(alpha). */
    public static long withAlpha(float alpha, long color) {
        return d0.r_2.c(alpha, color);
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY). */
    public static long offsetOf(float pivotFractionX, float pivotFractionY) {
        return d0.D_2.h(pivotFractionX, pivotFractionY);
    }

    /** Path(): a new AndroidPath. */
    public static Path defaultColor() {
        return new Path();
    }

    /** Path(). */
    public static GraphicsPath newPath() {
        return new GraphicsPath();
    }

    /** Path(). */
    public static PathBuilder createPath() {
        return new PathBuilder();
    }
}
