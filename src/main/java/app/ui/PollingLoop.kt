/*
 * Writes the nanoseconds elapsed since the first awaited frame into a Compose state on every
 * frame, until the coroutine is cancelled.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// 첫 프레임 시각을 기준으로 매 프레임마다 output 을 갱신하는 루프.
class PollingLoop(private val output: MutableState<Long>) : functions.Action2<Any?, Any?, Any?> {
    /** As a LaunchedEffect block (CountdownList): the continuation is the one invoke is handed. */
    @Suppress("UNUSED_PARAMETER")
    constructor(output: MutableState<Long>, continuation: Continuation<*>?) : this(output)

    /** The effect's body: runs the loop in the effect's coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (::run as suspend () -> Unit).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        val start: Long = withFrameNanos { it }
        while (true) {
            withFrameNanos { frameTime -> output.value = frameTime - start }
        }
    }
}
