// Stands in for the R8-merged class i2.b_2: kotlin.ranges.RangesKt, kotlin.io.TextStreamsKt and
// Compose statics (painterResource, rememberScrollState, scroll, border, window-insets padding), one static per member
// that the code calls, each handing on to where it belongs. Its instances are EmojiCompat's
// MetadataRepoLoaderCallback (u = onFailed), which R8 merged into the same class.
package i2

import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import java.io.BufferedReader
import java.io.Reader

abstract class b_2 : androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback() {
    /** EmojiCompat.MetadataRepoLoaderCallback.onFailed */
    abstract fun u(throwable: Throwable?)

    override fun onFailed(throwable: Throwable?) = u(throwable)

    companion object {
        /** RangesKt.coerceIn(Float) */
        @JvmStatic
        fun e(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

        /** RangesKt.coerceIn(Int) */
        @JvmStatic
        fun f(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

        /** RangesKt.coerceIn(Long) */
        @JvmStatic
        fun g(value: Long, minimumValue: Long, maximumValue: Long): Long = value.coerceIn(minimumValue, maximumValue)

        /** RangesKt.coerceAtLeast(Int) */
        @JvmStatic
        fun c(value: Int, minimumValue: Int): Int = value.coerceAtLeast(minimumValue)

        /** RangesKt.until, as R8's name of IntProgression (q3.e_2) */
        @JvmStatic
        fun L(start: Int, end: Int): q3.e_2 {
            val range = start until end
            return q3.g_2(range.first, range.last, 1)
        }

        /** RangesKt.reversed(IntProgression) */
        @JvmStatic
        fun K(progression: q3.e_2): q3.e_2 {
            val reversed = progression.reversed()
            return q3.e_2(reversed.first, reversed.last, reversed.step)
        }

        /** TextStreamsKt.readText */
        @JvmStatic
        fun F(reader: Reader): String = reader.readText()

        /** TextStreamsKt.lineSequence, as R8's name of the constrained-once sequence it gives (s3.a_2) */
        @JvmStatic
        fun t(reader: BufferedReader): s3.a_2<String> = s3.a_2(reader.lineSequence())

        /** painterResource(id) (a Painter is also g0.b_2, R8's name of Painter) */
        @JvmStatic
        fun w(id: Int, composer: Composer?): androidx.compose.ui.graphics.painter.Painter = androidx.compose.ui.res.painterResource(id)

        /** rememberScrollState(), as R8's name of ScrollState (v.G0_2) */
        @JvmStatic
        fun G(composer: Composer?): v.G0_2 = rememberScrollState() as v.G0_2

        /** Modifier.verticalScroll(state) */
        @JvmStatic
        fun N(modifier: Modifier, state: v.G0_2): X.l_2 = modifier.verticalScroll(state) as X.l_2

        /** Modifier.horizontalScroll(state, enabled); the mask says which arguments took their defaults */
        @JvmStatic
        fun s(modifier: Modifier, state: v.G0_2, enabled: Boolean, mask: Int): X.l_2 =
            modifier.horizontalScroll(state, if (mask and 2 != 0) true else enabled) as X.l_2

        /** Modifier.border(width, color, shape) */
        @JvmStatic
        fun b(modifier: Modifier, width: Float, color: Long, shape: Shape): X.l_2 =
            modifier.border(Dp(width), Color(color.toULong()), shape) as X.l_2

        /** Modifier.systemBarsPadding() */
        @JvmStatic
        fun J(modifier: Modifier): X.l_2 = modifier.systemBarsPadding() as X.l_2
    }
}
