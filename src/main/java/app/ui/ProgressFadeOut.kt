/*
 * Springs progress back to 0 and suspends until the animation finishes.
 */
package app.ui

import app.anim.AnimationSpecs
import app.anim.FloatStateHolder

private suspend fun ProgressFadeOut(
    progress: FloatStateHolder
) {
    progress.animateTo(
        targetValue = 0f,
        animationSpec = AnimationSpecs.spring(300, 6, null)
    )
}
