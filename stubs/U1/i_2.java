/* R8 name of ProductDetails.PricingPhase: a = formattedPrice, b = micros, c = currency, d = billingPeriod. */
package U1;

import org.json.JSONObject;

public class i_2 extends com.android.billingclient.api.ProductDetails.PricingPhase {
    public final String a;
    public final long b;
    public final String c;
    public final String d;

    public i_2(JSONObject json) {
        super(json);
        a = formattedPrice;
        b = priceAmountMicros;
        c = priceCurrencyCode;
        d = billingPeriod;
    }
}
