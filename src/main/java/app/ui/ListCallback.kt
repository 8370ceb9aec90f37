/*
 * The draw block of a perk badge's icon (ScreenContent3 builds it as ListCallback(1, icons)): each
 * path of icons, drawn on a 24 by 24 grid, is filled in white, scaled to the canvas.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale

class ListCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val icons: List<*>) : k3.c_2<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        draw.scale(draw.size.width / 24f, draw.size.height / 24f, Offset.Zero) {
            for (path in icons) {
                if (path is Path) drawPath(path, Color.White)
            }
        }
        return Unit
    }
}
