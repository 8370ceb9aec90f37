// Invented name for Jetpack Compose's androidx.compose.ui.text.AnnotatedString.Builder (stand-in in
// stubs/androidx/compose/ui/text/AnnotatedString.kt).
package text;

/**
 * Offers only four members of Compose's larger AnnotatedString.Builder.
 */
public class AnnotatedStringBuilder {
    private final androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder(16);

    public void append(String text) {
        builder.append(text);
    }

    public int pushStyle(androidx.compose.ui.text.SpanStyle style) {
        return builder.pushStyle(style);
    }

    public void pop(int index) {
        builder.pop(index);
    }

    public AnnotatedString toAnnotatedString() {
        return new AnnotatedString(builder.toAnnotatedString());
    }
}
