/*
 * Draw block of ThemeComponents.Gauge, a rev counter over the full width and 96 units of height:
 * a rounded card in surfaceColor; centred in it a 240-degree dial, its track in outlineColor; the
 * part of the dial up to rpm out of maxRpm in accentColor; eleven ticks, one every tenth of the
 * range, in secondaryColor; and a needle in accentColor pointing at rpm. rpm is held to 0 ..
 * maxRpm, and a maxRpm of 0 or less reads as an empty dial.
 */
package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class GaugeDrawer(
    @JvmField val rpm: Float,
    @JvmField val surfaceColor: Long,
    @JvmField val maxRpm: Float,
    @JvmField val outlineColor: Long,
    @JvmField val secondaryColor: Long,
    @JvmField val accentColor: Long,
) : k3.c_2<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val width = draw.size.width
        val height = draw.size.height
        draw.drawRoundRect(color = color(surfaceColor), cornerRadius = CornerRadius(draw.W(16f)))

        val stroke = draw.W(8f)
        // The dial's centre sits low enough that its open bottom (the 120 degrees left out) fits.
        val radius = min(width / 2f, height * 0.6f) - stroke
        if (radius <= 0f) return Unit
        val cx = width / 2f
        val cy = height / 2f + radius * 0.25f
        val topLeft = Offset(cx - radius, cy - radius)
        val box = Size(radius * 2f, radius * 2f)
        draw.drawArc(color(outlineColor), START, SWEEP, false, topLeft, box, style = Stroke(stroke, cap = StrokeCap.Round))

        val fraction = if (maxRpm > 0f) (rpm / maxRpm).coerceIn(0f, 1f) else 0f
        if (fraction > 0f) {
            draw.drawArc(color(accentColor), START, SWEEP * fraction, false, topLeft, box, style = Stroke(stroke, cap = StrokeCap.Round))
        }

        val tickOuter = radius - stroke
        val tickInner = tickOuter - draw.W(6f)
        for (i in 0..10) {
            val angle = Math.toRadians((START + SWEEP * i / 10f).toDouble())
            val c = cos(angle).toFloat()
            val s = sin(angle).toFloat()
            draw.drawLine(color(secondaryColor), Offset(cx + c * tickInner, cy + s * tickInner),
                Offset(cx + c * tickOuter, cy + s * tickOuter), strokeWidth = draw.W(1.5f))
        }

        val needle = Math.toRadians((START + SWEEP * fraction).toDouble())
        val needleLength = tickInner - draw.W(4f)
        draw.drawLine(color(accentColor), Offset(cx, cy),
            Offset(cx + cos(needle).toFloat() * needleLength, cy + sin(needle).toFloat() * needleLength),
            strokeWidth = draw.W(3f), cap = StrokeCap.Round)
        draw.drawCircle(color(accentColor), radius = draw.W(5f), center = Offset(cx, cy))
        return Unit
    }

    private fun color(packed: Long) = Color(packed.toULong())

    private companion object {
        /** The dial runs clockwise from lower left (150 degrees) to lower right. */
        const val START = 150f
        const val SWEEP = 240f
    }
}
