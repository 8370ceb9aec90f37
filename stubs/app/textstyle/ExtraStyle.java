// Invented name for Jetpack Compose's androidx.compose.ui.text.style.TextAlign (stand-in in
// stubs/androidx/compose/ui/text/style/Style.kt): a boxed value (a subclass of its R8 name L0.i_2).
package app.textstyle;

public class ExtraStyle extends L0.i_2 {
    public ExtraStyle(int value) {
        super(value);
    }

    /** TextAlign.Center. */
    public static ExtraStyle center() {
        return new ExtraStyle(3);
    }
}
