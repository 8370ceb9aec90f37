/*
 * Loops over Initial-pass pointer events, and whenever Y2.m_2.q0 yields a change from them,
 * updates progressHolder from it.
 */
package app.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun SwipeAnimationState.PendingItemsCollector(replace: AwaitPointerEventScope) {
    while (true) {
        val change = Y2.m_2.q0(replace.awaitPointerEvent(PointerEventPass.Initial).changes)
        if (change != null) {
            progressHolder.update(c0.b_2.e(change.c))
        }
    }
}
