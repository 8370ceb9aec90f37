/*
 * Fades the card of ReceiptScreenContent in: when animations may run, the Animatable starts at 0
 * and is animated to 1; without animations it starts at 1 and nothing is left to do. Java code
 * builds it with an unused continuation and hands it to LaunchedEffect.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ThemeFadeEffect(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val alpha: animation.Animatable,
    private val animate: Boolean,
) : functions.Function2<Any?, Any?, Any?> {
    /** Runs as a suspend block: (scope, continuation), as LaunchedEffect starts it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            if (animate) {
                (alpha as Animatable<Float, *>).animateTo(1f, tween(400))
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
