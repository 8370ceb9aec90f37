/*
 * The word sync's local state, kept in the "word_sync" preferences: on (the user's switch),
 * next_at (when the next scheduled run may start), last_at (the last finished sync) and quota (the
 * server reported the sync quota used up). The account screens call it ThemeFlag (reset after the
 * cloud copy is deleted or the user signs off) and AlertFeed (clear after the account or the cloud
 * copy is deleted, clearUnread when the cloud copy could not be deleted).
 */
package app.ui

import android.content.Context

object ThemeFlag {
    @JvmField
    val DEFAULT: ThemeFlag = this

    private const val PREFS = "word_sync"

    /** Forgets all sync state: the switch is off and no run, quota or last sync is remembered. */
    @JvmStatic
    fun reset(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply()
    }

    /** Same as [reset], under the name the account deletion uses. */
    @JvmStatic
    fun clear(context: Context) = reset(context)

    /** Turns the switch off and drops the planned run; last_at and quota stay for the status line. */
    @JvmStatic
    fun clearUnread(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("on", false).remove("next_at").apply()
    }
}

typealias AlertFeed = ThemeFlag
