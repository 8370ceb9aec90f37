// R8 name of Jetpack Compose's androidx.compose.ui.text.input.TextFieldValue (stand-in in
// stubs/androidx/compose/ui/text/input/Input.kt): its text as field a and packed selection as field b.
package G0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

open class x(annotatedString: AnnotatedString, selection: Long, composition: TextRange?) :
    TextFieldValue(annotatedString, TextRange(selection), composition) {
    /** TextFieldValue(text, selection) with no composition. */
    constructor(annotatedString: AnnotatedString, selection: Long) : this(annotatedString, selection, null)

    @JvmField val a: A0.g_2 = A0.g_2.of(this.annotatedString)

    /** copy(text = [text]): the same selection and composition with new text. */
    fun copyText(text: String): TextFieldValue = copy(text)
    @JvmField val b: Long = this.selection.packedValue

    companion object {
        @JvmStatic fun of(v: TextFieldValue): x = v as? x ?: x(v.annotatedString, v.selection.packedValue, v.composition)
    }
}
