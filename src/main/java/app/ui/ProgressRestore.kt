/*
 * Springs progress to the given target with the same spec that ProgressToValue uses.
 */
package app.ui

import app.anim.AnimationSpecs
import app.anim.FloatStateHolder

private suspend fun ProgressRestore(
    progress: FloatStateHolder,
    targetValue: Float
) {
    progress.animateTo(
        targetValue = targetValue,
        animationSpec = AnimationSpecs.spring(140, 6, null)
    )
}
