/* R8 name of com.android.billingclient.api.BillingResult: a = responseCode, c = debugMessage. */
package U1;

public class e_2 extends com.android.billingclient.api.BillingResult {
    public final int a;
    public final String c;

    public e_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        a = getResponseCode();
        c = getDebugMessage();
    }
}
