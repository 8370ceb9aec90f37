/*
 * Counts progressMs up, once per frame, until 3500 ms of frame time has passed, then sets it to
 * -1. It does nothing when disabled.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos

suspend fun ProgressAnimationCoroutine(
    enabled: Boolean,
    progressMs: MutableFloatState
) {
    if (!enabled) return
    val start = withFrameNanos { it }
    var lastFrame = withFrameNanos { it }
    val durationMs = 3500f
    while (true) {
        val elapsedMs = (lastFrame - start) / 1_000_000f
        if (elapsedMs >= durationMs) {
            progressMs.floatValue = -1f
            break
        }
        progressMs.floatValue = elapsedMs
        lastFrame = withFrameNanos { it }
    }
}
