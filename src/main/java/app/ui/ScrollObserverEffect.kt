/*
 * Relaunched by ReceiptScreenContent on every new scroll offset: once the text area has been
 * scrolled away from the top, scrolled turns true and the header above the title is left out (it
 * stays out, so the text does not jump back under a returning header). Java code builds it with an
 * unused continuation and hands it to LaunchedEffect.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ScrollObserverEffect(
    private val scrollState: scroll.ScrollState,
    private val scrolled: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : functions.Function2<Any?, Any?, Any?> {
    /** Runs as a suspend block: (scope, continuation), as LaunchedEffect starts it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            if (scrollState.valueState.intValue > 0) {
                scrolled.value = true
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
