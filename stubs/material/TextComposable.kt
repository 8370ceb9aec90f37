// Invented name material.TextComposable for androidx.compose.material3.TextKt: Text in its compiled form
// (as J.L0_2.b; the default bits are numbered as in the library's Text).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object TextComposable {
    /**
     * A fontWeight that is not a FontWeight reaches J.L0_2.b as null here, while the library's
     * Text types this parameter as FontWeight? and takes no other value.
     */
    @JvmStatic
    fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
            textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer?, changed: Int, changed1: Int, defaults: Int) =
        J.L0_2.b(text, modifier, color, fontSize, fontWeight as? FontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
            textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer?, changed: Int, changed1: Int, defaults: Int) =
        J.L0_2.b(text, modifier, color, fontSize, fontWeight as? FontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
