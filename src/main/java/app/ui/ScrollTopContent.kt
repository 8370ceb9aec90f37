/*
 * The scroll-to-top button of a long settings screen (AppComponents.TopBar shows it once the list
 * has scrolled far): an upward arrow on the accent that scrolls the list back to its start in
 * [scope]. The kind tells which screen asked for it.
 */
package app.ui

import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch

class ScrollTopContent(
    @JvmField val colors: BaseColors,
    @JvmField val scope: z3.e_2,
    @JvmField val scroll: v.G0_2,
    @JvmField val kind: Int,
) : k3.f_2<Any?, Any?, Any?, Any?> {
    override fun e(visibilityScope: Any?, composer: Any?, changed: Any?): Any? {
        IconButton(onClick = { scope.launch { scroll.animateScrollTo(0) } }) {
            Icon(upArrow, contentDescription = null, tint = Color(colors.onAccent.toULong()))
        }
        return Unit
    }

    private companion object {
        val upArrow = materialIcon("Filled.ArrowUpward", "M4,12l1.41,1.41L11,7.83V20h2V7.83l5.58,5.59L20,12l-8,-8 -8,8z")
    }
}
