/*
 * One run of the word sync, as WordSyncJob starts it through WordSyncRunner (BadgeCounter.runSync
 * in the Java screens). It keeps ThemeFlag's "word_sync" preferences: nothing runs while the switch
 * is off or no account is signed in, or before next_at unless now is set. A run sends what changed
 * in the user dictionary since the last synced base (DictionaryDelta.computeDelta) to the account's
 * "syncData" function, pages through the account's totals ("offset", "more"), merges them in
 * (DictionaryDelta.mergeDelta, UserDictionary.applySync) and keeps the new base in "base". An
 * entry the server refuses (details.path) is skipped and the round sent again; a failed call is
 * tried again a few times. It records the outcome: last_at on success, quota when the server
 * reports the quota used up, and next_at for the run after, which BadgeCounter then plans.
 */
package app.ui

import android.content.Context
import app.dict.UserDictionary
import app.wallet.DictionaryDelta
import app.wallet.FailResult
import app.wallet.OkResult
import app.wallet.SnapData
import app.wallet.WordCount
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

private const val SYNC_PREFS = "word_sync"
private const val SYNC_FUNCTION = "syncData"
private const val DAY_MS = 24L * 60 * 60 * 1000
private const val RETRY_MS = 60L * 60 * 1000
private const val ATTEMPTS = 3
private const val ROUNDS = 5

private val syncLock = Mutex()

/**
 * The running keyboard's user dictionary (BramsImeService sets it when it opens it): the sync reads
 * and merges into the words the keyboard learnt in this process. Without a keyboard running, the
 * dictionary is opened from the files directory.
 */
@Volatile
var keyboardWords: UserDictionary? = null

private fun openWords(context: Context): UserDictionary =
    keyboardWords ?: UserDictionary(context.filesDir) { true }.also { it.load() }

/** Runs the sync once when it is due (or now is set) and plans the next run. */
suspend fun ThemeFlag.syncWords(context: Context, now: Boolean) {
    val prefs = context.getSharedPreferences(SYNC_PREFS, Context.MODE_PRIVATE)
    if (!prefs.getBoolean("on", false) || !AccountManager.isSignedIn(context)) return
    val start = System.currentTimeMillis()
    if (!now && prefs.getLong("next_at", 0L) > start) {
        BadgeCounter.update(context, false)
        return
    }
    syncLock.withLock {
        val dictionary = openWords(context)
        var base = readBase(prefs.getString("base", null))
        val skip = HashSet<String>()
        var next = start + DAY_MS
        var round = 0
        rounds@ while (round++ < ROUNDS) {
            val delta = DictionaryDelta.computeDelta(current(dictionary), base, skip)
            var sent = delta.payload
            var offset = 0
            while (true) {
                val body = JSONObject(sent.toString()).put("offset", offset)
                var answer: JSONObject? = null
                for (attempt in 1..ATTEMPTS) {
                    val result = AccountManager.callFunction(context, SYNC_FUNCTION, body)
                    if (result is OkResult) {
                        answer = result.result
                        break
                    }
                    if (result is FailResult && result.status == "RESOURCE_EXHAUSTED") {
                        prefs.edit().putBoolean("quota", true).putLong("next_at", start + DAY_MS).apply()
                        BadgeCounter.update(context, false)
                        return
                    }
                    val refused = (result as? FailResult)?.details?.optString("path")
                    val key = DictionaryDelta.keyFromPath(sent, refused)
                    if (key != null && skip.add(key)) continue@rounds
                    if (attempt < ATTEMPTS) delay(attempt * 1000L)
                }
                if (answer == null) {
                    next = start + RETRY_MS
                    break@rounds
                }
                val merged = DictionaryDelta.mergeDelta(current(dictionary), base, sent, answer)
                dictionary.applySync(merged.words, toStored(merged.pairs), toStored(merged.emoji))
                base = merged.base
                prefs.edit().putString("base", DictionaryDelta.serialize(base)).apply()
                if (!answer.optBoolean("more")) break
                offset += maxOf(answer.optJSONArray("delta")?.length() ?: 0, answer.optJSONArray("pairs")?.length() ?: 0,
                    answer.optJSONArray("emoji")?.length() ?: 0)
                sent = JSONObject()
            }
            if (!delta.exceeded) {
                prefs.edit().putLong("last_at", start).putBoolean("quota", false).apply()
                break
            }
        }
        prefs.edit().putLong("next_at", next).apply()
    }
    BadgeCounter.update(context, false)
}

/** The entries of the user dictionary that a sync would send now (the sync card's count). */
fun ThemeFlag.pendingCount(context: Context): Int {
    val dictionary = openWords(context)
    val base = readBase(context.getSharedPreferences(SYNC_PREFS, Context.MODE_PRIVATE).getString("base", null))
    val payload = DictionaryDelta.computeDelta(current(dictionary), base, HashSet<String>()).payload
    return (payload.optJSONArray("delta")?.length() ?: 0) + (payload.optJSONArray("pairs")?.length() ?: 0) +
        (payload.optJSONArray("emoji")?.length() ?: 0)
}

/** The dictionary's snapshot with its pair keys as the kotlin.Pair that DictionaryDelta reads. */
private fun current(dictionary: UserDictionary): SnapData {
    val snap = dictionary.snapshot(0)
    return SnapData(snap.words, toPairs(snap.pairs), toPairs(snap.emoji), snap.tone)
}

private fun toPairs(map: HashMap<*, *>): HashMap<Any?, Any?> =
    HashMap<Any?, Any?>().also { out -> map.forEach { (k, v) -> out[(k as X2.f_2<*, *>).let { kotlin.Pair(it.h, it.i) }] = v } }

private fun toStored(map: HashMap<*, *>): HashMap<Any?, Any?> =
    HashMap<Any?, Any?>().also { out -> map.forEach { (k, v) -> out[(k as kotlin.Pair<*, *>).let { X2.f_2(it.first, it.second) }] = v } }

/** Reads the base kept by DictionaryDelta.serialize; none is an empty base. */
private fun readBase(text: String?): SnapData {
    val words = HashMap<Any?, Any?>()
    val pairs = HashMap<Any?, Any?>()
    val emoji = HashMap<Any?, Any?>()
    var tone = 0
    for (line in text.orEmpty().split('\n')) {
        val parts = line.split('\t')
        when {
            parts[0] == "z" && parts.size == 2 -> tone = parts[1].toIntOrNull() ?: 0
            parts.size != 4 -> continue
            parts[0] == "w" -> words[parts[1]] = WordCount(parts[2], parts[3].toInt())
            parts[0] == "b" -> pairs[kotlin.Pair(parts[1], parts[2])] = parts[3].toInt()
            parts[0] == "j" -> emoji[kotlin.Pair(parts[1], parts[2])] = parts[3].toInt()
        }
    }
    return SnapData(words, pairs, emoji, tone)
}
