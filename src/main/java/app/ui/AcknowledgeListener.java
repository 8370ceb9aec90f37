/*
 * Answer to BillingManager's acknowledgement of a pass bought while signed out. Once the store
 * accepts it, PurchaseTokenSaver runs on the manager's scope: the token joins the "tokens" set,
 * so the purchase is sent to the server when an account is signed in, and the pass is saved as
 * owned. A refused acknowledgement frees the token, so the next purchase update can try again.
 */
package app.ui;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final BillingManager manager;
    public final Purchase purchase;
    public final String productId;

    public AcknowledgeListener(BillingManager manager, Purchase purchase, String productId) {
        this.manager = manager;
        this.purchase = purchase;
        this.productId = productId;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() != 0) {
            manager.inFlightTokens.remove(purchase.c());
            return;
        }
        u3.F_2.u(manager.scope, null, new PurchaseTokenSaver(manager, purchase, null), 3);
    }
}
