/*
 * If a message is present, waits 4500 ms and then sets the state to null, even if the message
 * changed meanwhile.
 */
package app.ui

import kotlinx.coroutines.delay

suspend fun clearAfterDelay(state: L.X_2<StatusMessage?>) {
    val currentMessage = state.value
    if (currentMessage != null) {
        delay(4500L)
        state.value = null
    }
}
