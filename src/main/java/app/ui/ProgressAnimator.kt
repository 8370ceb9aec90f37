/*
 * Drives a float progress state from frame callbacks. It can first reset the value to zero, and it
 * stops there when animation is off. Otherwise it records the current value and the first frame
 * time, then updates the state on every later frame.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext

internal class ProgressAnimator(
    private val reset: Boolean,
    private val animator: MutableFloatState,
    private val animate: Boolean,
) {
    suspend fun run() {
        if (reset) animator.floatValue = 0f
        if (!animate) return
        val now = animator.floatValue
        val startTime: Long = coroutineContext.monotonicFrameClock.withFrameNanos(FrameStartLambda(0))
        // Runs on every frame until the coroutine is cancelled.
        while (true) {
            coroutineContext.monotonicFrameClock.withFrameNanos(DrawLambda(animator, now, startTime, 0))
        }
    }
}
