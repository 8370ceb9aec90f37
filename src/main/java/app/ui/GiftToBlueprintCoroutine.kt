/*
 * Asks the server function giftToBlueprint to move brams for originalId and turns the outcome into
 * a value for onResult. The outcome is one of four cases: success, a daily limit, an amount over
 * the limit, or any other failure. Each case decides whether the pending_id, pending_amount and
 * last_at entries in sp change. Success and the over-amount case also call AppHolder.refresh.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import app.wallet.FailResult
import app.wallet.OkResult
import app.wallet.PassConstants
import app.wallet.ResponseParser
import org.json.JSONObject

suspend fun GiftToBlueprintCoroutine(
    context: Context,
    brams: kotlin.Long,
    originalId: kotlin.String,
    sp: SharedPreferences,
    onResult: (Any) -> Unit
) {
    val body = JSONObject().put("amount", brams).put("moveId", originalId)
    when (val r = AccountManager.callFunction(context, "giftToBlueprint", body)) {
        is OkResult -> {
            // Success and the daily-limit case both drop the pending gift and set last_at to the
            // current time.
            sp.edit()
                .remove("pending_id")
                .remove("pending_amount")
                .putLong("last_at", System.currentTimeMillis())
                .apply()
            // Counts are replaced and saved only when the response carries a wallet object.
            r.json.optJSONObject("wallet")?.let {
                AppHolder._counts = ResponseParser.parseServer(it)
                AccountManager.saveServerState(context, AppHolder._counts)
            }
            AppHolder.refresh(context)
            // Reports the server's moved amount, or the requested brams when that field is absent.
            onResult.invoke(SentAmount(r.json.optLong("moved", brams)))
        }
        is FailResult -> {
            // Any reason not listed below keeps the pending entries and reports FAILURE.
            when (r.reason) {
                "gift-moves-per-day" -> {
                    sp.edit()
                        .remove("pending_id")
                        .remove("pending_amount")
                        .putLong("last_at", System.currentTimeMillis())
                        .apply()
                    // Without a parsed resetAt, the next UTC midnight is used: for now =
                    // 129_600_000 ms, floorDiv gives 1, so the reset is 2 * 86_400_000 =
                    // 172_800_000.
                    val reset = r.details?.let { ResponseParser.parseTime(it, "resetAt") }
                        // Normalize to the next UTC day boundary
                        ?: PassConstants.DEFAULT_VALUE.let {
                            (Math.floorDiv(System.currentTimeMillis(), 86_400_000L) + 1) * 86_400_000L
                        }
                    onResult.invoke(TomorrowReset(reset))
                }
                "amount-over-gift" -> {
                    // In this case last_at is left unchanged and only the pending entries are
                    // removed.
                    sp.edit()
                        .remove("pending_id")
                        .remove("pending_amount")
                        .apply()
                    AppHolder.refresh(context)
                    onResult.invoke(ModeOptionPair.AMOUNT_OVER_GIFT)
                }
                else -> onResult.invoke(ModeOptionPair.FAILURE)
            }
        }
    }
}

/** The coroutine PendingGiftInitializer builds from Java and launches on AppHolder's scope. */
class GiftToBlueprintCoroutine(
    private val context: Context,
    private val brams: kotlin.Long,
    private val originalId: kotlin.String,
    private val sp: SharedPreferences,
    private val onResult: (Any) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        GiftToBlueprintCoroutine(context, brams, originalId, sp, onResult)
}
