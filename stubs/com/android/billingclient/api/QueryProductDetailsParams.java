/* Stands in for com.android.billingclient.api.QueryProductDetailsParams and its Product. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class QueryProductDetailsParams {
    private final List<Product> productList;

    protected QueryProductDetailsParams(List<? extends Product> productList) {
        this.productList = productList == null ? new ArrayList<>() : new ArrayList<>(productList);
    }

    /**
     * The library's builder rejects an empty list or mixed product types, but this takes any list
     * and turns null into an empty one.
     */
    public static QueryProductDetailsParams of(List<? extends Product> productList) {
        return new QueryProductDetailsParams(productList);
    }

    public List<Product> getProductList() {
        return productList;
    }

    public static class Product {
        private final String productId;
        private final String productType;

        protected Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductType() {
            return productType;
        }
    }
}
