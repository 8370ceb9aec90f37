/*
 * Callback for a list of billing Purchase objects. It collects the product ids of purchases whose
 * b() is 1 or 2. It logs through ComposeHelpers.logEvent whether productId is missing from them.
 * When it is missing, it writes "billing:" plus code to reporter.pendingState, for example
 * "billing:7".
 */
package app.ui;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PurchaseFilter implements k3.c_2 {
    public final String productId;
    public final String source;
    public final int code;
    public final BillingManager reporter;

    public PurchaseFilter(String productId, String source, int code, BillingManager reporter) {
        this.productId = productId;
        this.source = source;
        this.code = code;
        this.reporter = reporter;
    }

    @Override
    public final Object invoke(Object p1) {
        List purchases = (List) p1;
        l3.i_2.e(purchases, "found");
        ArrayList states = new ArrayList();
        for (Object item : purchases) {
            Purchase it = (Purchase) item;
            if (it.b() == 1 || it.b() == 2) {
                states.add(item);
            }
        }
        ArrayList names = new ArrayList();
        for (Object item : states) {
            // Each kept purchase adds its whole a() list, and turning the names into a set drops
            // ids shared by several purchases.
            Y2.r_2.e0(names, ((Purchase) item).a());
        }
        Set owned = Y2.m_2.W0(names);
        // Shown only when the product is not among the account's active or pending purchases.
        boolean show = productId != null && !owned.contains(productId);
        StringBuilder sb = new StringBuilder();
        // The log line records the product, the owned set and the decision together.
        sb.append("produto=").append(productId).append(" na-conta=").append(owned).append(" mostra=").append(show);
        ComposeHelpers.logBillingEvent(code, source, null, sb.toString());
        if (show) {
            reporter.pendingState.h("billing:" + code);
        }
        return X2.l_2.a;
    }
}
