/*
 * R8 name of com.android.billingclient.api.PurchasesResponseListener, merged by R8 with the
 * ProductDetailsResponseListener: a(result, purchases) = onQueryPurchasesResponse,
 * b(result, details) = onProductDetailsResponse, with the details result under its R8 name B.A_2
 * (field i = the product details list).
 */
package U1;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.ArrayList;
import java.util.List;

public interface l_2 extends PurchasesResponseListener, ProductDetailsResponseListener {
    void a(e_2 result, List list);

    /** Product details answers are dropped unless the listener takes them. */
    default void b(e_2 result, B.A_2 response) {
    }

    @Override
    default void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        a((e_2) billingResult, purchases);
    }

    @Override
    default void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result) {
        b((e_2) billingResult, new B.A_2(new ArrayList<>(result.getProductDetailsList())));
    }
}
