// Invented name for Jetpack Compose's androidx.compose.ui.text.TextStyle (stand-in in
// stubs/androidx/compose/ui/text/TextStyle.kt) as the text-layout cache and BoxedTextRow name it: a
// subclass of its R8 name A0.E_2, with the R8-trimmed constructor$default.
package app.text;

public class TextFieldConfig extends A0.E_2 {
    public TextFieldConfig(androidx.compose.ui.text.TextStyle style) {
        super(style.getSpanStyle(), style.getParagraphStyle(), style.getPlatformStyle());
    }

    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, platformStyle)$default. */
    public TextFieldConfig(long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, F0.j_2 fontFamily,
                           long letterSpacing, long lineHeight, androidx.compose.ui.text.PlatformTextStyle platformStyle, int mask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, platformStyle, mask);
    }

    /** [style] under this name. */
    public static TextFieldConfig from(androidx.compose.ui.text.TextStyle style) {
        return style instanceof TextFieldConfig ? (TextFieldConfig) style : new TextFieldConfig(style);
    }
}
