/*
 * Waits 240 milliseconds, then calls f_2.b with the given value, so cancellation during the wait
 * skips the call.
 */
package app.ui

import C.f_2
import kotlinx.coroutines.delay

suspend fun DelayedActionCoroutine(cancel: f_2) {
    delay(240L)
    f_2.b(cancel)
}
