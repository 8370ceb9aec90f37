// R8 name under which the code reaches two pieces of Jetpack Compose's androidx.compose.ui.graphics
// (stand-in in stubs/androidx/compose/ui/graphics): a Shape type (RectangleShape, d0.D_2.a, is one)
// and the statics of
// Brush.Companion: o verticalGradient(colors, startY, endY)$default, i horizontalGradient(colors,
// startX, endX)$default (mask bit 1 startX/Y, bit 2 endX/Y, bit 3 tileMode take their defaults),
// p verticalGradient(colorStops), k linearGradient(colorStops, start, end), l radialGradient(colorStops,
// center, radius). Colours may come boxed (d0.r_2) and stops as X2.f_2 or kotlin.Pair.
package androidx.lifecycle

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.anyToColorPublic

interface S_2 : androidx.compose.ui.graphics.Shape {
    companion object {
        private fun bit(mask: Int, i: Int) = mask and (1 shl i) != 0

        private fun colors(list: List<*>): List<Color> = list.map { anyToColorPublic(it) }

        private fun stops(stops: Array<*>): Array<Pair<Float, Color>> = stops.map {
            when (it) {
                is X2.f_2<*, *> -> (it.h as Float) to anyToColorPublic(it.i)
                is Pair<*, *> -> (it.first as Float) to anyToColorPublic(it.second)
                else -> throw IllegalArgumentException("not a colour stop: $it")
            }
        }.toTypedArray()

        /** verticalGradient(colors, startY, endY, tileMode)$default. */
        @JvmStatic fun o(startY: Float, endY: Float, mask: Int, colors: List<*>): Brush =
            Brush.verticalGradient(colors(colors), if (bit(mask, 1)) 0f else startY,
                if (bit(mask, 2)) Float.POSITIVE_INFINITY else endY)

        /** horizontalGradient(colors, startX, endX, tileMode)$default. */
        @JvmStatic fun i(startX: Float, endX: Float, mask: Int, colors: List<*>): Brush =
            Brush.horizontalGradient(colors(colors), if (bit(mask, 1)) 0f else startX,
                if (bit(mask, 2)) Float.POSITIVE_INFINITY else endX)

        /** verticalGradient(vararg colorStops). */
        @JvmStatic fun p(colorStops: Array<*>): Brush = Brush.verticalGradient(*stops(colorStops))

        /** linearGradient(vararg colorStops, start, end). */
        @JvmStatic fun k(colorStops: Array<*>, start: Long, end: Long): Brush =
            Brush.linearGradient(*stops(colorStops), start = Offset(start), end = Offset(end))

        /** radialGradient(vararg colorStops, center, radius). */
        @JvmStatic fun l(colorStops: Array<*>, center: Long, radius: Float): Brush =
            Brush.radialGradient(*stops(colorStops), center = Offset(center), radius = radius)
    }
}
