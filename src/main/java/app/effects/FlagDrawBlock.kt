/*
 * Draw blocks that hold one flag; the kind chooses what they draw. Kind 8 is the invite arrow: an
 * upward chevron over the whole canvas, in the accent orange while active and in white otherwise.
 */
package app.effects

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

class FlagDrawBlock(private val kind: Int, private val active: Boolean) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            8 -> {
                val w = scope.size.width
                val h = scope.size.height
                val color = if (active) Color(0xFFEE7B30) else Color.White
                val stroke = w * 0.12f
                val tip = Offset(w / 2f, h * 0.2f)
                scope.drawLine(color, Offset(w * 0.2f, h * 0.6f), tip, strokeWidth = stroke, cap = StrokeCap.Round)
                scope.drawLine(color, Offset(w * 0.8f, h * 0.6f), tip, strokeWidth = stroke, cap = StrokeCap.Round)
            }
        }
    }
}
