/*
 * R8 name of com.android.billingclient.api.PurchasesResponseListener (merged by R8 with the
 * product details listener): a(result, purchases) = onQueryPurchasesResponse.
 */
package U1;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public interface l_2 extends PurchasesResponseListener {
    void a(e_2 result, List list);

    @Override
    default void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        a((e_2) billingResult, purchases);
    }
}
