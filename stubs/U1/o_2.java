/*
 * R8 name of the billing client's queryPurchasesAsync call: run on the client's executor, it
 * hands the owned purchases of the type to the listener on the main handler.
 */
package U1;

import java.util.List;
import java.util.concurrent.Callable;

public final class o_2 implements Callable<Object> {
    private final b_2 client;
    private final l_2 listener;
    private final String productType;

    public o_2(b_2 client, l_2 listener, String productType) {
        this.client = client;
        this.listener = listener;
        this.productType = productType;
    }

    @Override
    public Object call() {
        if (!client.isReady()) {
            final e_2 disconnected = client.w();
            client.t().post(() -> listener.a(disconnected, new java.util.ArrayList<>()));
            return null;
        }
        final List owned = client.purchasesFor(productType);
        final e_2 ok = z_2.a(0, "");
        client.t().post(() -> listener.a(ok, owned));
        return null;
    }
}
