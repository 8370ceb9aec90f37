/*
 * Refreshes the alert feed while the in-flight flag is raised, then publishes the unread count.
 */
package app.ui

import android.content.Context
import app.frame.MutableState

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
