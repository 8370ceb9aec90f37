/*
 * When enabled, runs StaggeredProgressReveal for each item in its own child coroutine
 * of scope, waits a fixed span, then hands animatable, 1f and a u.d_2.l spec to u.c_2.b.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class StaggeredPulseCoroutine(
    private val enabled: Boolean,
    private val items: List<u.c_2>,
    private val delays: List<*>,
    private val animatable: u.c_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : k3.e_2<Any?, Any?, Any?> {
    /** Runs as a suspend block: (scope, continuation), as LaunchedEffect starts it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run(scope as CoroutineScope) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run(scope: CoroutineScope) {
    if (!enabled) return
    items.forEachIndexed { index, item ->
        scope.launch {
            StaggeredProgressReveal(index, item as app.anim.FloatStateHolder)
        }
    }
    // Only delays.size matters: five entries give 420 + 4 * 30 = 540 ms, and an empty list gives
    // 390.
    val totalDuration = 420L + ((delays.size - 1) * 30L)
    kotlinx.coroutines.delay(totalDuration)
    // Animate to 1f
    val targetValue = 1.0f
    val animationSpec = u.d_2.l(180, 2, ThemeComponents.easing)
    u.c_2.b(animatable, targetValue, animationSpec)
}
}
