/*
 * Callbacks for the billing client, picked by kind. Kind 15: the answer to consuming an amount
 * purchase, logged with its response code and token (the amount itself was credited by the
 * server when the purchase was verified).
 */
package app.tasks;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

public final class ConsumeCallback implements ConsumeResponseListener {
    public final int kind;

    public ConsumeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (kind != 15) {
            throw new IllegalStateException("kind " + kind);
        }
        Log.i("Billing", "consume " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage() + " token=" + purchaseToken);
    }
}
