/*
 * No-capture modifier blocks of AppComponents' widgets, merged into one class whose kind picks the
 * body. 25 and 26 are the graphics layers of the adaptive launcher icon's back and front painters
 * in the about header: an adaptive icon's layers are drawn 1.5 times the size of the box, so that
 * their safe zone fills it. 24, 27 and 28 are the position callbacks of the icon box and of the
 * name and version texts, 22 the draw block of ColorDot and 23 the semantics block of the BP
 * badge: nothing they keep or draw reaches the screen here, so they add nothing.
 */
package theme

import androidx.compose.ui.graphics.GraphicsLayerScope

class ModifierBlocks(@JvmField val kind: Int) : k3.c_2<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            25, 26 -> {
                val layer = scope as GraphicsLayerScope
                layer.scaleX = 1.5f
                layer.scaleY = 1.5f
            }
        }
        return Unit
    }
}
