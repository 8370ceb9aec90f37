/*
 * Waits 300 ms, then sets visible to true.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DelayedFlagSetter(visible: MutableState<Boolean>) {
    delay(300L)
    visible.value = true
}

/**
 * The same wait as a coroutine body that Java code builds and launches: made with the flag and an
 * unused continuation (RecapLambda's default kind).
 */
class DelayedFlagSetter(private val visible: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = DelayedFlagSetter(visible as MutableState<Boolean>)
}
