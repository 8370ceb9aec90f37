/*
 * Animates the fade holder up to 1f with a 340-long tween and fade easing.
 */
package app.ui

import app.anim.AnimationSpecs
import app.anim.Easing
import app.anim.FloatStateHolder

private suspend fun fadeInAnimation(fade: FloatStateHolder) {
    fade.animateTo(1f, AnimationSpecs.tween(340, 2, Easing.fade))
}
