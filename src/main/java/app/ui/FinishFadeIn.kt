package app.ui

import app.anim.AnimationSpecs
import app.anim.FloatStateHolder

/**
 * Fades the alpha to 1 over 120 ms, skipping the animation if it is already there.
 */
private suspend fun finishFadeIn(alpha: FloatStateHolder) {
    if (alpha.value < 1f) {
        alpha.animateTo(
            targetValue = 1f,
            animationSpec = AnimationSpecs.tween(durationMillis = 120)
        )
    }
}
