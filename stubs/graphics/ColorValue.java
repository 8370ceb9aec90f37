// Invented name for Jetpack Compose's androidx.compose.ui.graphics.Color (stand-in in
// stubs/androidx/compose/ui/graphics/Color.kt): a boxed colour (field value) and copy(alpha).
package graphics;

public class ColorValue extends d0.r_2 {
    public final long value;

    public ColorValue(long value) {
        super(value);
        this.value = value;
    }

    /** Color.copy(alpha). */
    public static long copyWithAlpha(float alpha, long color) {
        return d0.r_2.c(alpha, color);
    }
}
