/*
 * Adds one to counter every second, starting one second after launch, until the coroutine is
 * cancelled.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun CounterPollCoroutine(counter: MutableIntState) {
    delay(1000L)
    while (true) {
        val s = ActionHandlers.languageNames
        counter.intValue = counter.intValue + 1
        delay(1000L)
    }
}
