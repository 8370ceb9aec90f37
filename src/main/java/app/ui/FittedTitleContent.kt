/*
 * Body of AppComponents.AutoSizeTitle: the screen's title on one line in [style] and [color],
 * within the width its box gives. [measurer] is what would shrink the text until it fits; nothing
 * is measured here, so the title keeps its style's size.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

class FittedTitleContent(
    @JvmField val title: String,
    @JvmField val style: A0.E_2,
    @JvmField val color: Long,
    @JvmField val measurer: A0.C_2,
    @JvmField val kind: Int,
) : k3.f_2<Any?, Any?, Any?, Any?> {
    override fun e(boxScope: Any?, composer: Any?, changed: Any?): Any? {
        Text(title, color = Color(color.toULong()), maxLines = 1, overflow = TextOverflow.Ellipsis, style = style as TextStyle)
        return Unit
    }
}
