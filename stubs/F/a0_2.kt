// R8 name of a merge of androidx.compose.foundation.text statics: l(builder) = appendInlineContent
// with the one inline id that the code registers ("bp"), m(value) = ceilToIntPx.
package F

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString
import kotlin.math.ceil

object a0_2 {
    @JvmStatic fun l(builder: AnnotatedString.Builder) = builder.appendInlineContent("bp")

    /** The same on the builder under its R8 name A0.d_2. */
    @JvmStatic fun l(builder: A0.d_2) = builder.builder.appendInlineContent("bp")

    @JvmStatic fun m(value: Float): Int = ceil(value.toDouble()).toInt()
}
