/*
 * Runs the sheen over the card of ReceiptScreenContent once, when animations may run: progress
 * counts the milliseconds since the first frame, which the card's glow drawing (CallbackDispatcher
 * kind 3, through ColorMath.colorTemperatureToOffset) turns into the band's place from 500 to 3500;
 * then it goes back to -1, the value that draws no band. Java code builds it with an unused
 * continuation and hands it to LaunchedEffect.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameMillis
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ThemeProgressEffect(
    private val animate: Boolean,
    private val progress: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : functions.Function2<Any?, Any?, Any?> {
    /** Runs as a suspend block: (scope, continuation), as LaunchedEffect starts it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            if (animate) {
                val start = withFrameMillis { it }
                var elapsed = 0L
                while (elapsed < 3500L) {
                    elapsed = withFrameMillis { it } - start
                    progress.floatValue = elapsed.toFloat()
                }
                progress.floatValue = -1f
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
