/*
 * Stands in for com.android.billingclient.api.ProductDetails, read from its JSON, with its offer
 * details and pricing phases. Values are made under the R8 alias names (U1.k_2, U1.j_2, U1.i_2,
 * U1.h_2), whose fields the code reads.
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's ProductDetails, which compares instances by their JSON string, this stub
 * keeps Object's identity equals and hashCode.
 */
public class ProductDetails {
    protected final String jsonString;
    protected final JSONObject parsedJson;
    protected final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    protected final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    protected ProductDetails(String jsonString) throws JSONException {
        this.jsonString = jsonString;
        this.parsedJson = new JSONObject(jsonString);
        JSONObject oneTime = parsedJson.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimePurchaseOfferDetails = oneTime == null ? null : new U1.h_2(oneTime);
        JSONArray subs = parsedJson.optJSONArray("subscriptionOfferDetails");
        if (subs == null) {
            this.subscriptionOfferDetails = null;
        } else {
            ArrayList<SubscriptionOfferDetails> list = new ArrayList<>();
            for (int i = 0; i < subs.length(); i++) {
                list.add(new U1.j_2(subs.getJSONObject(i)));
            }
            this.subscriptionOfferDetails = list;
        }
    }

    public static ProductDetails fromJson(String json) throws JSONException {
        return new U1.k_2(json);
    }

    public String getProductId() {
        return parsedJson.optString("productId");
    }

    public String getProductType() {
        return parsedJson.optString("type");
    }

    public String getTitle() {
        return parsedJson.optString("title");
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    /**
     * The library's toString also lists the parsed JSON, product id, type, title, token and
     * subscription offers, while this stub prints only the raw JSON.
     */
    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + jsonString + "'}";
    }

    public static class OneTimePurchaseOfferDetails {
        protected final String formattedPrice;
        protected final long priceAmountMicros;
        protected final String priceCurrencyCode;
        protected final String offerToken;

        protected OneTimePurchaseOfferDetails(JSONObject json) {
            formattedPrice = json.optString("formattedPrice");
            priceAmountMicros = json.optLong("priceAmountMicros");
            priceCurrencyCode = json.optString("priceCurrencyCode");
            offerToken = json.optString("offerIdToken", null);
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public static class PricingPhase {
        protected final String formattedPrice;
        protected final long priceAmountMicros;
        protected final String priceCurrencyCode;
        protected final String billingPeriod;

        protected PricingPhase(JSONObject json) {
            formattedPrice = json.optString("formattedPrice");
            priceAmountMicros = json.optLong("priceAmountMicros");
            priceCurrencyCode = json.optString("priceCurrencyCode");
            billingPeriod = json.optString("billingPeriod");
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }
    }

    public static class PricingPhases {
        protected final ArrayList<U1.i_2> pricingPhaseList = new ArrayList<>();

        protected PricingPhases(JSONArray phases) {
            if (phases != null) {
                for (int i = 0; i < phases.length(); i++) {
                    JSONObject phase = phases.optJSONObject(i);
                    if (phase != null) {
                        pricingPhaseList.add(new U1.i_2(phase));
                    }
                }
            }
        }

        public List<? extends PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static class SubscriptionOfferDetails {
        protected final String basePlanId;
        protected final String offerId;
        protected final String offerToken;
        protected final PricingPhases pricingPhases;

        protected SubscriptionOfferDetails(JSONObject json) throws JSONException {
            basePlanId = json.optString("basePlanId");
            String offer = json.optString("offerId");
            offerId = offer.isEmpty() ? null : offer;
            offerToken = json.getString("offerIdToken");
            pricingPhases = new U1.PricingPhases(json.optJSONArray("pricingPhases"));
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferId() {
            return offerId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }
}
