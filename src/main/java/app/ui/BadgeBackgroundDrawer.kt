/*
 * Draw block of the BP badge (AppComponents.BpBadge): its rounded body in [fill] with an edge in
 * [edge]; a breathing badge draws its edge twice as thick.
 */
package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class BadgeBackgroundDrawer(@JvmField val fill: Long, @JvmField val edge: Long, @JvmField val breathing: Boolean) :
    k3.c_2<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val radius = CornerRadius(draw.size.height * 0.27f)
        draw.drawRoundRect(color = Color(fill.toULong()), cornerRadius = radius)
        val width = draw.size.height * if (breathing) 0.12f else 0.06f
        draw.drawRoundRect(color = Color(edge.toULong()), cornerRadius = radius, style = Stroke(width))
        return Unit
    }
}
