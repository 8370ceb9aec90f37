// Invented name for Jetpack Compose's androidx.compose.ui.text.AnnotatedString (stand-in in
// stubs/androidx/compose/ui/text/AnnotatedString.kt): a subclass of its R8 name A0.g_2.
package app.text;

public class AnnotatedText extends A0.g_2 {
    public AnnotatedText(androidx.compose.ui.text.AnnotatedString s) {
        super(s.getText(), s.getSpanStyles(), s.getParagraphStyles(), s.getAnnotationRanges());
    }
}
