/* Stands in for com.android.billingclient.api.QueryProductDetailsResult: the products found. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class QueryProductDetailsResult {
    private final List<ProductDetails> productDetailsList;

    public QueryProductDetailsResult(List<ProductDetails> productDetailsList) {
        this.productDetailsList = new ArrayList<>(productDetailsList);
    }

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }
}
