/*
 * Springs the progress holder to the given target and suspends until that animation ends.
 */
package app.ui

import app.anim.AnimationSpecs
import app.anim.FloatStateHolder

private suspend fun ProgressToValue(
    progress: FloatStateHolder,
    targetValue: Float
) {
    progress.animateTo(
        targetValue = targetValue,
        animationSpec = AnimationSpecs.spring(140, 6, null)
    )
}
