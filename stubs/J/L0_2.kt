// R8 name of androidx.compose.material3.TextKt in its compiled form (colours and text units as
// packed longs; "defaults" are Kotlin's default-argument bits, numbered as in the library's Text):
// b = Text(String ...), c = Text(AnnotatedString ... inlineContent), a = LocalTextStyle. R8 dropped
// fontStyle from both, and fontFamily and textDecoration from c.
package J

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Suppress("UNCHECKED_CAST")
object L0_2 {
    @JvmField val a = LocalTextStyle

    private fun on(defaults: Int, bit: Int) = defaults and (1 shl bit) != 0
    private fun color(v: Long, d: Int, bit: Int) = if (on(d, bit)) Color.Unspecified else Color(v.toULong())
    private fun unit(v: Long, d: Int, bit: Int) = if (on(d, bit)) TextUnit.Unspecified else TextUnit(v)
    /**
     * In b, a textAlign of any other type becomes null, and so does a fontFamily or textDecoration
     * of the wrong type, even when its default bit is clear.
     */
    internal fun align(v: Any?): TextAlign? = when (v) {
        is TextAlign -> v
        is L0.i_2 -> v.value
        else -> null
    }

    /**
     * composer, changed and changed1 are not used, and a null modifier or style is treated as if
     * its default bit were set.
     */
    @JvmStatic
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?,
          letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
          maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer?, changed: Int,
          changed1: Int, defaults: Int) {
        val d = defaults
        Text(text, if (on(d, 1) || modifier == null) Modifier else modifier, color(color, d, 2), unit(fontSize, d, 3), null,
            if (on(d, 5)) null else fontWeight, if (on(d, 6)) null else fontFamily as? FontFamily, unit(letterSpacing, d, 7),
            if (on(d, 8)) null else textDecoration as? TextDecoration, if (on(d, 9)) null else align(textAlign),
            unit(lineHeight, d, 10), if (on(d, 11)) TextOverflow.Clip else TextOverflow(overflow), if (on(d, 12)) true else softWrap,
            if (on(d, 13)) Int.MAX_VALUE else maxLines, if (on(d, 14)) 1 else minLines,
            if (on(d, 15)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
            if (on(d, 16) || style == null) LocalTextStyle.current else style)
    }

    /**
     * composer, changed and changed1 are not used here either; a null inlineContent or
     * onTextLayout gives the library's empty map or no-op lambda.
     */
    @JvmStatic
    fun c(text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
          textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
          inlineContent: Map<*, *>?, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer?, changed: Int,
          changed1: Int, defaults: Int) {
        val d = defaults
        Text(text, if (on(d, 1) || modifier == null) Modifier else modifier, color(color, d, 2), unit(fontSize, d, 3), null,
            if (on(d, 5)) null else fontWeight, null, unit(letterSpacing, d, 7), null, if (on(d, 9)) null else align(textAlign),
            unit(lineHeight, d, 10), if (on(d, 11)) TextOverflow.Clip else TextOverflow(overflow), if (on(d, 12)) true else softWrap,
            if (on(d, 13)) Int.MAX_VALUE else maxLines, if (on(d, 14)) 1 else minLines,
            if (on(d, 15) || inlineContent == null) mapOf() else inlineContent as Map<String, InlineTextContent>,
            if (on(d, 16) || onTextLayout == null) ({}) else onTextLayout as (TextLayoutResult) -> Unit,
            if (on(d, 17) || style == null) LocalTextStyle.current else style)
    }
}
