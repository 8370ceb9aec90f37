// Invented name for Jetpack Compose's androidx.compose.ui.text.AnnotatedString (stand-in in
// stubs/androidx/compose/ui/text/AnnotatedString.kt): a subclass of its R8 name A0.g_2.
package text;

public class AnnotatedString extends A0.g_2 {
    public AnnotatedString(androidx.compose.ui.text.AnnotatedString s) {
        super(s.getText(), s.getSpanStyles(), s.getParagraphStyles(), s.getAnnotationRanges());
    }
}
