/*
 * Advances a frame-timed clock toward 7500 ms, but only while neither paused nor hidden is set; on
 * reaching it while not hidden, passes every state to finishProgress and returns.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope

suspend fun ProgressTicker(
    paused: MutableState<Boolean>,
    hidden: MutableState<Boolean>,
    clock: MutableLongState,
    onDone: () -> Unit,
    repeat: Boolean,
    scope: CoroutineScope,
    target: MutableIntState,
    visible: MutableState<Boolean>,
    progress: MutableFloatState,
) {
    var last = withFrameMillis { it }

    while (true) {
        val now = withFrameMillis { it }

        if (!paused.value && !hidden.value) {
            // Advance by the frame delta, capped so long stalls don't jump ahead
            clock.longValue = clock.longValue + minOf(now - last, 100L)
        }

        val loopEndMs = 7500L
        // While hidden is set, the loop keeps polling frames and never finishes.
        if (clock.longValue >= loopEndMs && !hidden.value) {
            finishProgress(onDone, repeat, scope, hidden, target, clock, visible, progress, 1)
            return
        }

        // This runs even while paused, so paused time is never added later: frames at 1000 and
        // 1016 ms add 16, and a 400 ms stall adds only 100.
        last = now
    }
}
