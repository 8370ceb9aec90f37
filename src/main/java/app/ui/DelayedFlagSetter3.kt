/*
 * Waits 300 ms, then sets the flag to true.
 */
package app.ui

import app.frame.ValueState
import kotlinx.coroutines.delay

private suspend fun DelayedFlagSetter3(
    flag: ValueState<Any?>
) {
    delay(300)
    flag.value = true
}

/**
 * The same wait as a coroutine body that Java code builds and launches: made with the flag and an
 * unused continuation (DeferredAction kind 3).
 */
class DelayedFlagSetter3(private val flag: Any?, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = DelayedFlagSetter3(flag as ValueState<Any?>)
}
