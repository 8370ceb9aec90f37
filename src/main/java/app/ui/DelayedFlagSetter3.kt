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
