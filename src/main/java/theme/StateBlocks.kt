/*
 * Graphics-layer blocks that read an animated state, merged into one class whose kind picks the
 * body: 3 is AppComponents.pressedScale's layer, which scales the pressed widget by the state's
 * current value (0.97 while pressed, 1 otherwise).
 */
package theme

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class StateBlocks(@JvmField val state: State<*>, @JvmField val kind: Int) : k3.c_2<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val layer = scope as GraphicsLayerScope
        val scale = (state.value as Number).toFloat()
        layer.scaleX = scale
        layer.scaleY = scale
        return Unit
    }
}
