/*
 * Draw block of ThemeComponents.SwitchButton over its 56 by 48 area: a rounded track, 52 by 32,
 * in the animated track colour, and the thumb, a circle of radius 12 in thumbColor, that slides
 * from the left end of the track (position 0, off) to the right end (1, on).
 */
package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class SwitchThumbLambda(
    @JvmField val thumbColor: Long,
    @JvmField val thumbPosition: u.c_2,
    @JvmField val trackColor: L.U0_2<Any?>,
) : k3.c_2<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val trackWidth = draw.W(52f)
        val trackHeight = draw.W(32f)
        val left = (draw.size.width - trackWidth) / 2f
        val top = (draw.size.height - trackHeight) / 2f
        draw.drawRoundRect(
            color = trackColor.value as Color,
            topLeft = Offset(left, top),
            size = Size(trackWidth, trackHeight),
            cornerRadius = CornerRadius(trackHeight / 2f),
        )
        val position = (thumbPosition.d() as Number).toFloat()
        val radius = draw.W(12f)
        val inset = trackHeight / 2f
        val x = left + inset + (trackWidth - 2f * inset) * position
        draw.drawCircle(color = Color(thumbColor.toULong()), radius = radius, center = Offset(x, top + trackHeight / 2f))
        return Unit
    }
}
