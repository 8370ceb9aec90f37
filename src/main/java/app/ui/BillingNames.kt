/*
 * The names LambdaBlock's purchase branch gives BillingManager's parts: the manager is the
 * connection handler, an Offer the flow request, launchFlow launches the billing flow, pending is
 * the purchase start lock (its value the started product id), and complete reports the end of a
 * start to restorePurchases. The pass item of the settings (ComposeHelpers) names the connection
 * hold startListening/stopListening, the offers flow offers, and a purchase start purchase.
 */
package app.ui

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.flow.StateFlow

typealias ConnectionHandler = BillingManager

typealias FlowRequest = Offer

fun BillingManager.launchFlow(activity: Activity, request: Offer, uid: String): Int? =
    launchBillingFlow2(activity, request, uid)

val BillingManager.pending: CacheEntry
    get() = purchaseLock

var CacheEntry.value: String?
    get() = name
    set(v) {
        name = v
    }

fun BillingManager.complete(code: Int, startedName: String?, source: String) =
    restorePurchases(code, startedName, source)

/** Holds the billing connection while a screen shows offers; each call is matched by stopListening. */
fun BillingManager.startListening() = acquireConnection()

fun BillingManager.stopListening() = releaseConnection()

/** The offers by product id, as loaded from the store (empty until the products are known). */
@Suppress("UNCHECKED_CAST")
val BillingManager.offers: StateFlow<Map<String, Offer>>
    get() = productDetailsState as StateFlow<Map<String, Offer>>

/**
 * Starts buying productId; a start refused at once ("terms", "offer", "account") goes to onError.
 * Later outcomes arrive through pendingState.
 */
fun BillingManager.purchase(activity: Activity, productId: String, onError: (String) -> Unit) {
    beginPurchase(activity, productId)?.let(onError)
}

/** True while an account is signed in. */
fun isSignedIn(context: Context): Boolean = AccountManager.isSignedIn(context)
