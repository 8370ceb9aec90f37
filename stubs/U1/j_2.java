/* R8 name of ProductDetails.SubscriptionOfferDetails: a = basePlanId, b = offerId, c = offerToken, d = pricing phases. */
package U1;

import org.json.JSONException;
import org.json.JSONObject;

public class j_2 extends com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails {
    public final String a;
    public final String b;
    public final String c;
    public final PricingPhases d;

    public j_2(JSONObject json) throws JSONException {
        super(json);
        a = basePlanId;
        b = offerId;
        c = offerToken;
        d = (PricingPhases) pricingPhases;
    }
}
