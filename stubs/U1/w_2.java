/*
 * R8 name of the billing client variant that first asks a billing override service (license
 * testers); there is none here (G is null), so it acts as the plain client. I = log a result,
 * E = the context, static N/M/L = the product-details, consume and acknowledge calls.
 */
package U1;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public class w_2 extends b_2 {
    /** The billing override service (none). */
    public OverrideService G;
    public final Context E;

    public w_2(Object pendingPurchasesParams, Context context, PurchasesUpdatedListener listener, a_2 builder) {
        super(pendingPurchasesParams, context, listener, builder);
        E = this.context;
    }

    public w_2(Object pendingPurchasesParams, Context context, a_2 builder) {
        super(pendingPurchasesParams, context, builder);
        E = this.context;
    }

    public final void I(int code, e_2 billingResult, Object reason) {
        B(code, billingResult, reason);
    }

    public static void N(w_2 client, d2.i_2 params, Object listener) {
        client.e(params, listener);
    }

    public static void M(w_2 client, f_2 params, Object listener) {
        client.b(params, listener);
    }

    public static void L(w_2 client, E2.p_2 params, Object listener) {
        client.a(params, listener);
    }

    /** The billing override service interface: asks for an override of one operation. */
    public interface OverrideService {
        void zza(String packageName, String operation, u_2 callback);
    }
}
