/*
 * Stands in for com.android.billingclient.api.Purchase, read from its original JSON. The code
 * calls its members by their R8 names: a() = getProducts, b() = getPurchaseState,
 * c() = getPurchaseToken, field c = the parsed JSON.
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's Purchase, which counts two purchases as equal when their original JSON and
 * signature match, this stub keeps Object's identity equals and hashCode.
 */
public class Purchase {
    public final String originalJson;
    public final String signature;
    public final JSONObject c;
    public final String purchaseToken;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.c = new JSONObject(jsonPurchaseInfo);
        this.purchaseToken = c.optString("token", c.optString("purchaseToken"));
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public final String c() {
        return purchaseToken;
    }

    public List<String> getProducts() {
        ArrayList<String> products = new ArrayList<>();
        if (c.has("productIds")) {
            JSONArray ids = c.optJSONArray("productIds");
            if (ids != null) {
                for (int i = 0; i < ids.length(); i++) {
                    products.add(ids.optString(i));
                }
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    public final ArrayList<String> a() {
        return new ArrayList<>(getProducts());
    }

    /** 1 = PURCHASED, 2 = PENDING, 0 = UNSPECIFIED_STATE, from the JSON purchaseState (4 = pending). */
    public int getPurchaseState() {
        return c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    public final int b() {
        return getPurchaseState();
    }

    public boolean isAcknowledged() {
        return c.optBoolean("acknowledged", true);
    }

    public String getPackageName() {
        return c.optString("packageName");
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
