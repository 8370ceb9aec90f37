// Invented name for Jetpack Compose's androidx.compose.ui.graphics.Color (stand-in in
// stubs/androidx/compose/ui/graphics/Color.kt): a boxed colour (a subclass of its R8 name d0.r_2).
package app.color;

public class ColorConstants extends d0.r_2 {
    public ColorConstants(long value) {
        super(value);
    }
}
