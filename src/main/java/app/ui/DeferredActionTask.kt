/*
 * The coroutine that ActionTask2's default kind launches: it closes what the two states show (both
 * go to null at once), waits 300 ms while that leaves the screen, and then runs the first action
 * and the second, in that order, so neither starts under a closing sheet.
 */
package app.ui

import app.frame.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DeferredActionTask(
    private val firstAction: () -> Any?,
    private val secondAction: () -> Any?,
    private val resultState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resultState.value = null
        pendingState.value = null
        delay(300)
        firstAction()
        secondAction()
    }
}
