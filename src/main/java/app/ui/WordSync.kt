/*
 * One run of the word sync, as WordSyncJob starts it through WordSyncRunner. It keeps ThemeFlag's
 * "word_sync" preferences: nothing runs while the switch is off or no account is signed in, or
 * before next_at unless now is set. A run sends the user dictionary's word counts to the account's
 * cloud function and records the outcome: last_at on success, quota when the server reports the
 * quota used up, and next_at for the run after, which BadgeCounter then plans.
 */
package app.ui

import android.content.Context
import app.dict.UserDictionary
import app.wallet.FailResult
import app.wallet.OkResult
import app.wallet.WordCount
import org.json.JSONObject

private const val SYNC_PREFS = "word_sync"
private const val SYNC_FUNCTION = "syncWords"
private const val DAY_MS = 24L * 60 * 60 * 1000
private const val RETRY_MS = 60L * 60 * 1000

/** Runs the sync once when it is due (or now is set) and plans the next run. */
suspend fun ThemeFlag.syncWords(context: Context, now: Boolean) {
    val prefs = context.getSharedPreferences(SYNC_PREFS, Context.MODE_PRIVATE)
    if (!prefs.getBoolean("on", false) || !AccountManager.isSignedIn(context)) return
    val start = System.currentTimeMillis()
    if (!now && prefs.getLong("next_at", 0L) > start) {
        BadgeCounter.update(context, false)
        return
    }
    val dictionary = UserDictionary(context.filesDir) { true }
    dictionary.load()
    val words = JSONObject()
    for ((key, value) in dictionary.snapshot(0).words) {
        words.put(key as String, (value as WordCount).count)
    }
    val result = AccountManager.callFunction(context, SYNC_FUNCTION, JSONObject().put("words", words))
    val edit = prefs.edit()
    when {
        result is OkResult -> edit.putLong("last_at", start).putBoolean("quota", false).putLong("next_at", start + DAY_MS)
        result is FailResult && result.status == "RESOURCE_EXHAUSTED" -> edit.putBoolean("quota", true).putLong("next_at", start + DAY_MS)
        else -> edit.putLong("next_at", start + RETRY_MS)
    }
    edit.apply()
    BadgeCounter.update(context, false)
}
