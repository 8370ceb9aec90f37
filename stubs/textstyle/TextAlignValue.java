// Invented name for Jetpack Compose's androidx.compose.ui.text.style.TextAlign (stand-in in
// stubs/androidx/compose/ui/text/style/Style.kt): a boxed value (a subclass of its R8 name L0.i_2).
package textstyle;

public class TextAlignValue extends L0.i_2 {
    public TextAlignValue(int value) {
        super(value);
    }

    /** TextAlign.Center. */
    public static TextAlignValue center() {
        return new TextAlignValue(3);
    }
}
