/* R8 name of com.android.billingclient.api.ConsumeParams: h = the purchase token. */
package U1;

public class f_2 extends com.android.billingclient.api.ConsumeParams {
    public String h;

    @Override
    public String getPurchaseToken() {
        return h;
    }
}
