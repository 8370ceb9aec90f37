/*
 * Graphics layer that fades what it holds by an animated value: kind 0 is the scrolling body of
 * AppComponents.TopBar, drawn at 1 less the fade (fully shown while the fade rests at 0).
 */
package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

class AnimatableLayerBlock(@JvmField val fade: u.c_2, @JvmField val kind: Int) : k3.c_2<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as GraphicsLayerScope).alpha = 1f - (fade.d() as Number).toFloat()
        return Unit
    }
}
