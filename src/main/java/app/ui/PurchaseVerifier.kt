/*
 * Sends a purchase token to the server for verification and then acts on the result. The token
 * always leaves inFlightTokens first, and the outcome is logged. On success the token is marked
 * acknowledged and persisted, account settings are refreshed, and the purchase goes on to
 * handlePurchase. On failure the reason is published through pendingState.
 */
package app.ui

import app.wallet.FailResult
import app.wallet.OkResult
import com.android.billingclient.api.Purchase
import org.json.JSONObject

private val BILLING_DEFAULT_TOKENS: Set<String> = emptySet()

internal suspend fun verifyPurchase(store: BillingManager, productId: String, purchase: Purchase) {
    val context = store.appContext
    val token = purchase.purchaseToken
    val body = JSONObject().put("productId", productId).put("purchaseToken", token)
    val result = AccountManager.fetchAccountInfo(context, "verifyPurchase", body)
    // Removed before branching, so the token stops counting as in flight whether the server
    // accepted or rejected it.
    store.inFlightTokens.remove(purchase.purchaseToken)
    val ok = result is OkResult
    // Logs 0 on OkResult and 1 otherwise; only a FailResult adds its "status/reason" detail.
    ComposeHelpers.logBillingEvent(if (ok) 0 else 1, "servidor", (result as? FailResult)?.let { "${it.status}/${it.reason}" }, productId)
    when (result) {
        is OkResult -> {
            store.acknowledgedTokens.add(token)
            // The Set plus operator builds a new set with the token appended, and that set
            // replaces the stored "tokens" entry.
            val gateStore = store.getPreferences(); gateStore.edit().putStringSet(
                "tokens",
                (gateStore.getStringSet("tokens", BILLING_DEFAULT_TOKENS) ?: BILLING_DEFAULT_TOKENS) + purchase.purchaseToken
            ).apply()
            AccountSettings.refresh(context)
            store.pendingState.update("verified:$productId")
            store.handlePurchase(purchase)
        }

        is FailResult -> {
            // When reason is null the status is shown instead, so the pending state becomes
            // "server:" followed by the status.
            val reason = result.reason ?: result.status
            if (result.reason == "purchase-other-account") {
                // A rejection because the purchase belongs to another account still persists the
                // token in "tokens".
                val prefs = store.getPreferences(); prefs.edit().putStringSet("tokens", (prefs.getStringSet("tokens", BILLING_DEFAULT_TOKENS) ?: BILLING_DEFAULT_TOKENS) + token).apply()
            }
            // Rejeição por outra conta é informada só uma vez por token.
            if (reason != "purchase-other-account" || store.handledTokens.add(purchase.purchaseToken)) store.pendingState.update("server:$reason")
        }
    }
}
