/*
 * Handles a purchase callback carrying a result `r` and a list. It logs one line tagged "compras-"
 * plus `name`, with r.a, r.c and the list size (three items give "n=3"). It then starts
 * PurchaseUpdateJob on the billing manager's scope with the result, the stored items, the list,
 * the scope object and the filter.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseEventLogger implements U1.l_2 {

    public final PurchaseFilter handler;
    public final BillingManager viewModel;
    public final l3.r_2 scope;
    public final ArrayList items;
    public final String name;

    public PurchaseEventLogger(String name, BillingManager viewModel,
            ArrayList items, l3.r_2 scope,
            PurchaseFilter handler) {
        this.name = name;
        this.viewModel = viewModel;
        this.items = items;
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public final void a(U1.e_2 r, List list) {
        l3.i_2.e(r, "r");
        l3.i_2.e(list, "list");
        String tag = "compras-" + this.name;

        ComposeHelpers.logBillingEvent(r.a, tag, r.c, "n=" + list.size());

        BillingManager viewModel = this.viewModel;

        // Only launches the job here; the job gets all the state it needs as constructor
        // arguments, so this callback returns without waiting for it.
        u3.F_2.u(viewModel.scope, null, new PurchaseUpdateJob(r, this.items, list, this.scope,
                this.handler, viewModel, null), 3);
    }
}
