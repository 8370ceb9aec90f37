/*
 * Body of the back button of the settings screens' top bar (AppComponents.TopBar): the back arrow
 * in the palette's text colour. The kind tells which bar asked for it; every bar shows the same
 * arrow.
 */
package app.ui

import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.addPathNodes

class BackIconContent(@JvmField val colors: BaseColors, @JvmField val kind: Int) : k3.e_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Icon(backArrow, contentDescription = null, tint = Color(colors.text.toULong()))
        return Unit
    }

    private companion object {
        val backArrow = materialIcon("Filled.ArrowBack") {
            addPath(addPathNodes("M20,11H7.83l5.59,-5.59L12,4l-8,8 8,8 1.41,-1.41L7.83,13H20v-2z"), fill = SolidColor(Color.Black))
        }
    }
}
