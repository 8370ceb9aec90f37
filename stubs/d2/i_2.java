/*
 * R8-merged holder: com.android.billingclient.api.QueryProductDetailsParams built from its builder
 * (U2.c_2, whose i is the product list), and a context holder (context, kind) that the split-install
 * component keeps.
 */
package d2;

import android.content.Context;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

public class i_2 extends QueryProductDetailsParams {
    public final Context a;
    public final int b;

    @SuppressWarnings("unchecked")
    public i_2(U2.c_2 builder) {
        super((List<? extends Product>) builder.i);
        a = null;
        b = 0;
    }

    public i_2(Context context, int kind) {
        super(null);
        a = context;
        b = kind;
    }
}
