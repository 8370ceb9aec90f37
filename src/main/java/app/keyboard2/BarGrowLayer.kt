/*
 * Graphics layer of one bar of ThemeComponents.WeekBarChart: the bar grows up from its bottom
 * edge, its height scaled by the animated value at [index] of [scales] (0 hidden, 1 full).
 * Kind 1 is that bar; it is the only kind the chart makes.
 */
package app.keyboard2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class BarGrowLayer(
    @JvmField val scales: List<*>,
    @JvmField val index: Int,
    @JvmField val kind: Int,
) : k3.c_2<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val layer = scope as GraphicsLayerScope
        val scale = ((scales[index] as u.c_2).d() as Number).toFloat()
        layer.transformOrigin = TransformOrigin(0.5f, 1f)
        layer.scaleY = scale
        return Unit
    }
}
