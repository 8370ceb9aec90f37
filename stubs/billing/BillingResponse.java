/*
 * Invented name of com.android.billingclient.api.BillingResult (the same as app.billing.BillingResponse)
 * under the package billing; label is its response code, as IndexEmitJob reads it.
 */
package billing;

public class BillingResponse extends app.billing.BillingResponse {
    public final int label;

    public BillingResponse(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        label = code;
    }
}
