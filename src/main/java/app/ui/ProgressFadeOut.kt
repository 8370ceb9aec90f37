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

/**
 * The same fade-out as a coroutine body that Java code builds and launches: made with the progress
 * animatable and an unused continuation (DeferredAction's default kind).
 */
class ProgressFadeOut(private val progress: Any?, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ProgressFadeOut(progress as FloatStateHolder)
}
