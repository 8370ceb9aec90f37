/*
 * Keeps startTime moving with the frame clock while holding its initial offset, looping until the
 * coroutine is cancelled.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

suspend fun FrameTimerLoop(startTime: MutableState<Long>) {
    val baseTime = withFrameNanos { it }
    // For example, with startTime 0 and a first frame at 1000, the offset is 1000, so a frame at
    // 1016 stores 16.
    val timeOffset = baseTime - startTime.value
    while (true) {
        withFrameNanos { frameTime ->
            startTime.value = frameTime - timeOffset
        }
    }
}
