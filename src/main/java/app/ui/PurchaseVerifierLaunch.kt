/*
 * The coroutine BillingManager.handlePurchase starts for a purchase to verify: Java builds it as
 * PurchaseVerifier(manager, productId, purchase, null) and launches it on the manager's scope; it
 * runs verifyPurchase.
 */
package app.ui

import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PurchaseVerifier(
    private val store: BillingManager,
    private val productId: String,
    private val purchase: Purchase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = verifyPurchase(store, productId, purchase)
}
