/*
 * R8 name of BillingFlowParams.ProductDetailsParams, built from its builder: a = productDetails.
 * The builder is a BillingFlowParams.ProductDetailsParams.Builder, or B.q_2 made as one
 * (i_3 = the product details, j = the offer token); anything else carries none.
 */
package U1;

import com.android.billingclient.api.BillingFlowParams;

public class d_2 extends BillingFlowParams.ProductDetailsParams {
    public final k_2 a;

    public d_2(Object builder) {
        super(builder instanceof Builder ? ((Builder) builder).productDetails
                        : builder instanceof B.q_2 ? (k_2) ((B.q_2) builder).i_3 : null,
                builder instanceof Builder ? ((Builder) builder).offerToken
                        : builder instanceof B.q_2 ? (String) ((B.q_2) builder).j : null);
        a = (k_2) getProductDetails();
    }
}
