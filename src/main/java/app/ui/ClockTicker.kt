/*
 * Publishes the current wall-clock time every 15 seconds until the coroutine is cancelled.
 */
package app.ui

import app.frame.MutableClockState
import kotlinx.coroutines.delay

private suspend fun ClockTicker(now: MutableClockState) {
    while (true) { now.value = System.currentTimeMillis(); delay(15_000L) }
}
