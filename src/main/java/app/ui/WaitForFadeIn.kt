/*
 * Slowly animates the alpha up to 2000 when the enabled flag is set.
 */
package app.ui

import app.anim.AnimationSpecs
import app.anim.Easing
import app.anim.FloatStateHolder
import app.frame.MutableState

private suspend fun waitForFadeIn(
    enabledState: MutableState<Boolean>,
    alpha: FloatStateHolder
) {
    if (!enabledState.value) return

    // Animation runs only below 2000, with a 2000 ms decelerating tween; otherwise the call
    // returns at once.
    if (alpha.value < 2000f) {
        alpha.animateTo(
            targetValue = 2000f,
            animationSpec = AnimationSpecs.tween(
                durationMillis = 2000,
                easing = Easing.decelerate
            )
        )
    }
}
