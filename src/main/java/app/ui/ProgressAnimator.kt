/*
 * Drives a float progress state from frame callbacks. It can first reset the value to zero, and it
 * stops there when animation is off. Otherwise it records the current value and the first frame
 * time, then updates the state on every later frame.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ProgressAnimator(
    private val reset: Boolean,
    private val animator: MutableFloatState,
    private val animate: Boolean,
) : k3.e_2<Any?, Any?, Any?> {
    /** The form Java builds, with an unused continuation, to hand to LaunchedEffect. */
    constructor(reset: Boolean, animator: MutableFloatState, animate: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(reset, animator, animate)

    /** Runs as a suspend block: (scope, continuation), as LaunchedEffect starts it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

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
