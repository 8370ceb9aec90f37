/* R8-side view of ProductDetails.PricingPhases: h = the list of pricing phases. */
package U1;

import org.json.JSONArray;

import java.util.ArrayList;

public class PricingPhases extends com.android.billingclient.api.ProductDetails.PricingPhases {
    public final ArrayList<i_2> h = pricingPhaseList;

    public PricingPhases(JSONArray phases) {
        super(phases);
    }
}
