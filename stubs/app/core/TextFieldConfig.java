// Invented name for Jetpack Compose's androidx.compose.ui.text.TextStyle (stand-in in
// stubs/androidx/compose/ui/text/TextStyle.kt): a subclass of its R8 name A0.E_2, with its R8-trimmed
// copy(...)$default.
package app.core;

public class TextFieldConfig extends A0.E_2 {
    public TextFieldConfig(androidx.compose.ui.text.TextStyle style) {
        super(style.getSpanStyle(), style.getParagraphStyle(), style.getPlatformStyle());
    }

    /** copy(color, fontSize, fontWeight, fontFamily, letterSpacing, textDirection, lineHeight, ...)$default. */
    public static TextFieldConfig copy(androidx.compose.ui.text.TextStyle style, long color, long fontSize,
                                       androidx.compose.ui.text.font.FontWeight fontWeight, F0.j_2 fontFamily,
                                       long letterSpacing, int textDirection, long lineHeight, Object x, Object y, int mask) {
        return new TextFieldConfig(A0.E_2.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDirection,
                lineHeight, x, y, mask));
    }
}
