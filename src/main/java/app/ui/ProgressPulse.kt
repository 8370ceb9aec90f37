/*
 * Springs progress to 1. When enabled is false, the spec gets 0 in place of 280.
 */
package app.ui

import app.anim.AnimationSpecs
import app.anim.FloatStateHolder

private suspend fun ProgressPulse(
    progress: FloatStateHolder,
    enabled: Boolean
) {
    progress.animateTo(
        targetValue = 1f,
        animationSpec = AnimationSpecs.spring(if (enabled) 280 else 0, 6, null)
    )
}
