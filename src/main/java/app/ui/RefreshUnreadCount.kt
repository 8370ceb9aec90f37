/*
 * Refreshes the alert feed while the in-flight flag is raised, then publishes the unread count.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState

private suspend fun RefreshUnreadCount(
    context: Context,
    anyInflight: MutableState<Boolean>,
    hasUnread: MutableState<Boolean>,
    unread: MutableState<Int?>,
) {
    setFlag(anyInflight, true)
    if (AlertFeed.refresh(context, true) == CounterStatus.UNAVAILABLE) {
        // Serviço indisponível e nada em cache: limpa o marcador de não lidos.
        if (AlertFeed.unreadCount(context) == 0) {
            AlertFeed.clearUnread(context)
            setBooleanState(hasUnread, false)
        }
    }
    // Read after any clearing, so an unavailable feed with nothing cached ends up showing 0.
    unread.value = AlertFeed.unreadCount(context)
    setFlag(anyInflight, false)
}

/** The coroutine ActionCallbacks (kind 0, sync switched on) builds from Java. */
class RefreshUnreadCount(
    private val context: Context,
    private val anyInflight: MutableState<Boolean>,
    private val hasUnread: MutableState<Boolean>,
    private val unread: MutableState<Int?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        RefreshUnreadCount(context, anyInflight, hasUnread, unread)
}
