/* Stands in for com.android.billingclient.api.ConsumeParams (the purchase token). */
package com.android.billingclient.api;

public class ConsumeParams {
    protected String purchaseToken;

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
