/* R8 name of com.android.billingclient.api.QueryProductDetailsParams.Product.Builder: a = productId, b = productType. */
package P1;

public class c_2 {
    public String a;
    public String b;

    public c_2 setProductId(String productId) {
        a = productId;
        return this;
    }

    public c_2 setProductType(String productType) {
        b = productType;
        return this;
    }
}
