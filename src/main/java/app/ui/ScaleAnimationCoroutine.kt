/*
 * When visible, the target goes through u.c_2.b with a u.d_2.l spec; otherwise animatable.e
 * receives it with no spec.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ScaleAnimationCoroutine(
    private val isVisible: kotlin.Boolean,
    private val animatable: u.c_2,
    private val targetScale: kotlin.Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : k3.e_2<Any?, Any?, Any?> {
    /** Runs as a suspend block: (scope, continuation), as LaunchedEffect starts it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
    if (isVisible) {
        u.c_2.b(animatable, targetScale.toFloat(), u.d_2.l(600, 2, ThemeComponents.easing))
    } else {
        animatable.e(targetScale.toFloat())
    }
}
}
