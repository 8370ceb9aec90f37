/*
 * Runs one sweep of progress from 0f to 1f, then snaps it to -1f.
 */
package app.ui

import app.anim.AnimationSpecs
import app.anim.Easing
import app.anim.FloatStateHolder

private suspend fun progressAnimation(progress: FloatStateHolder) {
    progress.snapTo(0f)
    progress.animateTo(1f, AnimationSpecs.tween(900, 2, Easing.sweep))
    progress.snapTo(-1f)
}

/**
 * The form Java launches (ActionTask2 kind 7 builds it with an unused continuation): one sweep
 * of the progress above.
 */
class ProgressAnimation(
    private val progress: FloatStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = progressAnimation(progress)
}
