/* Invented name of com.android.billingclient.api.BillingResult: code = responseCode, message = debugMessage. */
package app.billing;

public class BillingResponse extends U1.e_2 {
    public final int code;
    public final String message;

    public BillingResponse(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        code = getResponseCode();
        message = getDebugMessage();
    }
}
