/*
 * Drives progressState from frame timestamps until it reaches 1, then writes the new duration,
 * elapsed time and direction.
 */
package app.ui

import app.frame.AnimationHolder
import app.frame.KeyHolder
import app.frame.LongHolder
import app.frame.MutableState
import app.frame.awaitFrame

// Advances the progress over 260 ms of frame time, then resets the state.
private suspend fun progressTimer(
    durationMs: Int,
    delayMs: Int,
    progressState: AnimationHolder<Any?>,
    durationHolder: KeyHolder,
    elapsedHolder: LongHolder,
    reversed: MutableState<Boolean>,
    done: MutableState<Boolean>
) {
    // The first frame time is the zero point; durationMs plays no part in timing the progress.
    val start = awaitFrame { it }
    var now = awaitFrame { it }
    // For example, frames 130 apart give 0.5; coerceIn makes progress land exactly on 1.
    var progress = ((now - start) / 260f).coerceIn(0f, 1f)

    while (true) {
        progressState.progress = progress
        if (progressState.progress < 1f) {
            now = awaitFrame { it }
            progress = ((now - start) / 260f).coerceIn(0f, 1f)
            continue
        }
        durationHolder.value = durationMs
        elapsedHolder.value = 0L
        // Reversed becomes true only when delayMs is negative.
        reversed.value = delayMs < 0
        progressState.progress = 0f
        done.value = false
        return
    }
}
