/*
 * Writes the milliseconds elapsed since the first observed frame into progress on every frame,
 * then -1 once 3500 ms pass.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos

suspend fun FrameProgress(
    enabled: Boolean,
    key: String?,
    progress: MutableFloatState,
) {
    // When disabled or without a key, progress keeps its current value.
    if (!enabled || key == null) return

    val startTimeNanos = withFrameNanos { it }
    while (true) {
        val now = withFrameNanos { it }
        // A frame 16,666,667 ns after the start gives about 16.67 ms.
        val elapsedMs = (now - startTimeNanos) / 1_000_000f
        val maxDuration = 3500f
        if (elapsedMs >= maxDuration) {
            progress.floatValue = -1f
            return
        } else {
            progress.floatValue = elapsedMs
        }
    }
}
