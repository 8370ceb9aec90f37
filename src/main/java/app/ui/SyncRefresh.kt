/*
 * The word sync as the sync switch calls it when it is turned on (RefreshUnreadCount, through its
 * AlertFeed name): refresh runs a sync at once and says how it went, and unreadCount counts the
 * entries that still wait to be sent, which the sync card shows as its status.
 */
package app.ui

import android.content.Context

/** How a forced sync run ended. */
enum class CounterStatus {
    /** The words were sent: last_at moved on. */
    OK,

    /** The server reported the sync quota used up. */
    QUOTA,

    /** Nothing was sent: the switch is off, no account is signed in, or the service did not answer. */
    UNAVAILABLE,
}

/** Runs the sync now (when [now] is set) and reads the outcome back from the "word_sync" preferences. */
suspend fun ThemeFlag.refresh(context: Context, now: Boolean): CounterStatus {
    val prefs = context.getSharedPreferences("word_sync", Context.MODE_PRIVATE)
    val before = prefs.getLong("last_at", 0L)
    syncWords(context, now)
    return when {
        prefs.getLong("last_at", 0L) != before -> CounterStatus.OK
        prefs.getBoolean("quota", false) -> CounterStatus.QUOTA
        else -> CounterStatus.UNAVAILABLE
    }
}

/** The entries waiting for a sync: what the next run would send (WordSync.kt's pendingCount). */
fun ThemeFlag.unreadCount(context: Context): Int = pendingCount(context)
