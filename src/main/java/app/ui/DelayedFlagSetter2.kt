/*
 * When disabled, sets the flag at once; when enabled and the flag is set, clears it after 800 ms.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DelayedFlagSetter2(
    enabled: Boolean,
    flag: MutableState<Boolean>,
) {
    if (!enabled) {
        flag.value = true
        return
    }

    if (!flag.value) return

    delay(800)

    flag.value = false
}
