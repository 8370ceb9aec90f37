// Invented name for Jetpack Compose's androidx.compose.ui.text.SpanStyle (stand-in in
// stubs/androidx/compose/ui/text/TextStyle.kt): a subclass of its R8 name A0.y_2 with its
// SpanStyle(color, fontSize, fontWeight, ...)$default constructor.
package text;

public class SpanStyle extends A0.y_2 {
    public SpanStyle(long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, F0.q_2 fontStyle,
                     F0.r_2 fontSynthesis, F0.j_2 fontFamily, String fontFeatureSettings, long letterSpacing,
                     L0.a_2 baselineShift, L0.o_2 textGeometricTransform, H0.b_2 localeList, long background,
                     L0.j_2 textDecoration, d0.H_2 shadow, int mask) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask);
    }
}
