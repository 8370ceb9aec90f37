/*
 * The names LambdaBlock's purchase branch gives BillingManager's parts: the manager is the
 * connection handler, an Offer the flow request, launchFlow launches the billing flow, pending is
 * the purchase start lock (its value the started product id), and complete reports the end of a
 * start to restorePurchases.
 */
package app.ui

import android.app.Activity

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
