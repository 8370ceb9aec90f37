/*
 * Writes the nanoseconds elapsed since the first awaited frame into a Compose state on every
 * frame, until the coroutine is cancelled.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

// 첫 프레임 시각을 기준으로 매 프레임마다 output 을 갱신하는 루프.
class PollingLoop(private val output: MutableState<Long>) {
    suspend fun run() {
        val start: Long = withFrameNanos { it }
        while (true) {
            withFrameNanos { frameTime -> output.value = frameTime - start }
        }
    }
}
