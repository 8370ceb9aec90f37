/*
 * R8 name of com.android.billingclient.api.ProductDetails: c = productId, h = subscription offer
 * details, b = the parsed JSON, a = the JSON text, a() = one-time purchase offer details.
 */
package U1;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class k_2 extends com.android.billingclient.api.ProductDetails {
    public final String c;
    public final List h;
    public final JSONObject b;
    public final String a;

    public k_2(String json) throws JSONException {
        super(json);
        c = getProductId();
        h = getSubscriptionOfferDetails();
        b = parsedJson;
        a = jsonString;
    }

    public final h_2 a() {
        return (h_2) getOneTimePurchaseOfferDetails();
    }
}
