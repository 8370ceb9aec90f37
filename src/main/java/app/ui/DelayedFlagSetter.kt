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
