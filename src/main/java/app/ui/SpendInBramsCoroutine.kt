/*
 * Buys itemId through the server function spendInBrams. A spend id is stored per item in the
 * spend_ids preferences, so repeated attempts send the same id. On success the id is removed, the
 * server counts replace AppHolder._counts and are saved, and onResult gets the amount taken from
 * the local balance. On failure only a toast is shown and onResult is never called.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import app.wallet.FailResult
import app.wallet.OkResult
import app.wallet.ResponseParser
import java.util.UUID
import org.json.JSONObject

suspend fun SpendInBramsCoroutine(
    context: android.content.Context,
    itemId: kotlin.String,
    localAvailable: kotlin.Int,
    onResult: (Int) -> Unit
) {
    val sp = context.getSharedPreferences("spend_ids", Context.MODE_PRIVATE)
    val spendId = sp.getString(itemId, null) ?: UUID.randomUUID().toString().also {
        // commit writes synchronously, so the new id is stored before the request is sent.
        sp.edit().putString(itemId, it).commit()
    }
    // Negative local balances are sent as zero.
    val body = JSONObject()
        .put("itemId", itemId)
        .put("spendId", spendId)
        .put("localAvailable", localAvailable.toLong().coerceAtLeast(0))
    when (val r = AccountManager.callFunction(context, "spendInBrams", body)) {
        is OkResult -> {
            sp.edit().remove(itemId).apply()
            // A missing wallet is parsed as an empty object, so the counts are still replaced and
            // saved.
            val w = r.json.optJSONObject("wallet") ?: JSONObject()
            AppHolder._counts = ResponseParser.parseServer(w)
            AccountManager.saveServerState(context, AppHolder._counts)
            // An item that is already owned reports 0; otherwise fromLocal is used, defaulting to
            // 0, and negative values are clamped to 0.
            val fromLocal = if (r.json.optBoolean("alreadyOwned", false)) {
                0L
            } else {
                r.json.optLong("fromLocal", 0L)
            }.toInt().coerceAtLeast(0)
            onResult.invoke(fromLocal)
        }
        is FailResult -> {
            // The stored spendId is kept, so a retry reuses it
            Toast.makeText(context, context.getString(2131820585), Toast.LENGTH_SHORT).show()
        }
    }
}
