// Invented name for Jetpack Compose's androidx.compose.ui.text.input.TextFieldValue (stand-in in
// stubs/androidx/compose/ui/text/input/Input.kt): a subclass of its R8 name G0.x with the annotated
// text as field annotated, and copy(text) as withText.
package input;

public class FieldValue extends G0.x {
    public final androidx.compose.ui.text.AnnotatedString annotated;

    public FieldValue(androidx.compose.ui.text.AnnotatedString text, long selection) {
        super(text, selection);
        this.annotated = getAnnotatedString();
    }

    /** copy(text = text): the same selection with new text. */
    public static FieldValue withText(FieldValue value, String text) {
        androidx.compose.ui.text.input.TextFieldValue copied = value.copyText(text);
        return new FieldValue(copied.getAnnotatedString(), G0.x.of(copied).b);
    }
}
