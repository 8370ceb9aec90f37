/*
 * Springs progress to 1 after a delay that grows by 30 ms per step, so step 3 starts 90 ms late.
 */
package app.ui

import app.anim.AnimationSpecs
import app.anim.FloatStateHolder
import kotlinx.coroutines.delay

suspend fun StaggeredProgressReveal(
    stepIndex: Int,
    progress: FloatStateHolder
) {
    delay(stepIndex * 30L)
    progress.animateTo(
        targetValue = 1f,
        animationSpec = AnimationSpecs.spring(420, 2, ThemeComponents.easing)
    )
}
