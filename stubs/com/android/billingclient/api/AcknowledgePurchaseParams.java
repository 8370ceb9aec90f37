/* Stands in for com.android.billingclient.api.AcknowledgePurchaseParams (the purchase token). */
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    protected String purchaseToken;

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
