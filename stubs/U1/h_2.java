/* R8 name of ProductDetails.OneTimePurchaseOfferDetails: a = formattedPrice, b = micros, c = currency, d = offer token. */
package U1;

import org.json.JSONObject;

public class h_2 extends com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails {
    public final String a;
    public final long b;
    public final String c;
    public final String d;

    public h_2(JSONObject json) {
        super(json);
        a = formattedPrice;
        b = priceAmountMicros;
        c = priceCurrencyCode;
        d = offerToken;
    }
}
