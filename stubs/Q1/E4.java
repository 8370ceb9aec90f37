/*
 * Stands in for R8's name of com.android.billingclient.api.ProductDetailsResponseListener: the
 * listener SplitTask kind 2 hands on to the product-details query.
 */
package Q1;

import com.android.billingclient.api.ProductDetailsResponseListener;

public interface E4 extends ProductDetailsResponseListener {
}
