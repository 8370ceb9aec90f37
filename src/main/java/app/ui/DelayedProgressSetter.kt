/*
 * Waits 300 ms, while the panel that was just closed leaves, then puts its progress back to 0 at
 * once, so it opens from the start next time (DeferredAction kind 4). Java code builds it with the
 * progress animatable and an unused continuation and launches it.
 */
package app.ui

import app.anim.FloatStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DelayedProgressSetter(private val progress: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        (progress as FloatStateHolder).snapTo(0f)
    }
}
