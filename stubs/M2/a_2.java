/*
 * R8-merged lambda class. Kind 0: a Firebase ComponentFactory that returns the value it holds
 * (a LibraryVersion). Kind 1: the billing client's PurchasesUpdatedListener for the value it
 * holds, handing updates on when that value is a PurchasesUpdatedListener.
 */
package M2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.List;

public final class a_2 implements ComponentFactory<Object>, PurchasesUpdatedListener, e_2 {
    public final Object h;
    public final int i;

    public a_2(Object target, int kind) {
        this.h = target;
        this.i = kind;
    }

    @Override
    public Object create(ComponentContainer container) {
        return h;
    }

    @Override
    public Object j(A0.o_2 container) {
        return h;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (h instanceof PurchasesUpdatedListener) {
            ((PurchasesUpdatedListener) h).onPurchasesUpdated(billingResult, purchases);
        }
    }
}
