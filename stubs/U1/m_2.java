/* R8 name of QueryProductDetailsParams.Product, built from its builder (P1.c_2): b = productType. */
package U1;

public class m_2 extends com.android.billingclient.api.QueryProductDetailsParams.Product {
    public final String a;
    public final String b;

    public m_2(P1.c_2 builder) {
        super(builder.a, builder.b);
        a = getProductId();
        b = getProductType();
    }
}
