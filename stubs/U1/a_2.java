/*
 * R8 name of com.android.billingclient.api.BillingClient.Builder: a = pending purchases params,
 * c = the purchases-updated listener, d = auto reconnection, a() = whether to build the
 * billing-override client (never: there is no override service).
 */
package U1;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

public class a_2 extends BillingClient.Builder {
    public Q2.d_2 a;
    public M2.a_2 c;
    public boolean d;

    public a_2(Context context) {
        super(context);
    }

    public final boolean a() {
        return false;
    }
}
