/*
 * Runs PendingItemsCollector inside the pointer event scope until cancelled.
 */
package app.ui

import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun SwipeAnimationState.FlowCollectorStarter(scope: PointerInputScope) {
    scope.awaitPointerEventScope { PendingItemsCollector(this) }
}
