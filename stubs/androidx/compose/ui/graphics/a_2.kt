// Minified name of Jetpack Compose's androidx.compose.ui.graphics.GraphicsLayerModifierKt (stand-in in
// GraphicsLayer.kt of this package): a is graphicsLayer(block), b the R8-trimmed
// graphicsLayer(scaleX, scaleY, alpha, rotationZ, shape, clip)$default.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): X.l_2 = modifier.graphicsLayer(block) as X.l_2

    @JvmStatic fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, rotationZ: Float, shape: Shape?,
                     clip: Boolean, mask: Int): X.l_2 {
        fun bit(i: Int) = mask and (1 shl i) != 0
        return modifier.graphicsLayer(
            scaleX = if (bit(0)) 1f else scaleX, scaleY = if (bit(1)) 1f else scaleY, alpha = if (bit(2)) 1f else alpha,
            rotationZ = if (bit(8)) 0f else rotationZ, shape = if (bit(11) || shape == null) RectangleShape else shape,
            clip = if (bit(12)) false else clip) as X.l_2
    }
}
