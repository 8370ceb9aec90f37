/*
 * The form of PulseSequenceRoutine that ConditionalModifier builds (with an unused continuation)
 * and hands to LaunchedEffect: it runs the routine with the requester, the context and the pulse
 * animatable.
 */
package app.ui

import android.content.Context
import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PulseSequenceRoutine(
    private val requester: relocation.RelocationState,
    private val context: Context,
    private val pulse: animation.FloatStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : functions.Function2<Any?, Any?, Any?> {
    /** Runs as a suspend block: (scope, continuation), as LaunchedEffect starts it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { PulseSequenceRoutine(requester, context, pulse as Animatable<Float, *>) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
