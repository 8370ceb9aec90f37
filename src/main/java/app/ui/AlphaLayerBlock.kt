/*
 * Graphics layer of the card of ReceiptScreenContent (kind 3): the card is drawn at the alpha that
 * its Animatable holds, so it fades in while ThemeFadeEffect runs that value up to 1.
 */
package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaLayerBlock(@JvmField val alpha: animation.Animatable, @JvmField val kind: Int) : functions.Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as GraphicsLayerScope).alpha = ((alpha as u.c_2).d() as Number).toFloat()
        return Unit
    }
}
