/*
 * R8 name of BillingFlowParams.ProductDetailsParams, built from its builder: a = productDetails.
 * The builder is a BillingFlowParams.ProductDetailsParams.Builder (anything else carries none).
 */
package U1;

import com.android.billingclient.api.BillingFlowParams;

public class d_2 extends BillingFlowParams.ProductDetailsParams {
    public final k_2 a;

    public d_2(Object builder) {
        super(builder instanceof Builder ? ((Builder) builder).productDetails : null,
                builder instanceof Builder ? ((Builder) builder).offerToken : null);
        a = (k_2) getProductDetails();
    }
}
