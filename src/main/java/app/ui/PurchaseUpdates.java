/*
 * The purchase updates BillingManager receives from its billing client (the client's listener,
 * M2.a_2 kind 1, hands them on). Bought purchases go to handlePurchase. The user's cancel
 * (USER_CANCELED, 1) only frees the purchase start; any other answer (an error) also checks the
 * account's purchases, as a failed launch does.
 */
package app.ui;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public interface PurchaseUpdates extends PurchasesUpdatedListener {
    @Override
    default void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        BillingManager manager = (BillingManager) this;
        int code = billingResult.getResponseCode();
        String startedName;
        synchronized (manager.purchaseLock) {
            startedName = manager.purchaseLock.name;
            manager.purchaseLock.name = null;
        }
        if (code == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                manager.handlePurchase(purchase);
            }
            return;
        }
        if (code != 1) {
            manager.restorePurchases(code, startedName, "retorno");
        }
    }
}
