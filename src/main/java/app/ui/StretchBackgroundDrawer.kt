/*
 * Draw block of a stretchable card (AppComponents.ContentCard): the card's rounded background in
 * [surface], [radius] pixels round, made taller by the stretch its StretchBackground follows.
 */
package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class StretchBackgroundDrawer(
    @JvmField val background: StretchBackground,
    @JvmField val surface: Long,
    @JvmField val radius: Float,
) : k3.c_2<DrawScope, Unit> {
    override fun invoke(draw: DrawScope) {
        draw.drawRoundRect(
            color = Color(surface.toULong()),
            size = Size(draw.size.width, draw.size.height + background.stretch),
            cornerRadius = CornerRadius(radius),
        )
    }
}
