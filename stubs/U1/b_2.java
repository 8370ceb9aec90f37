/*
 * R8 name of com.android.billingclient.api.BillingClientImpl: f = startConnection, c = endConnection,
 * r = isReady, d = launchBillingFlow, e = queryProductDetailsAsync, a = acknowledgePurchase,
 * b = consumeAsync, h = run a call on the executor with a timeout, t = the main handler,
 * g = the executor, w = the service-disconnected result, B = log a result, o = reconnect if needed.
 * y is set while the client is connected.
 */
package U1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class b_2 extends BillingClientImpl {
    public boolean y;

    public b_2(Object pendingPurchasesParams, Context context, PurchasesUpdatedListener listener, a_2 builder) {
        super(context, listener);
    }

    public b_2(Object pendingPurchasesParams, Context context, a_2 builder) {
        super(context, (result, purchases) -> { });
    }

    public final boolean r() {
        return isReady();
    }

    /** The listener is told through BillingClientStateListener when it is one. */
    public final void f(Object listener) {
        if (listener instanceof BillingClientStateListener) {
            startConnection((BillingClientStateListener) listener);
        } else {
            clientState = 2;
            logResult(0, (e_2) com.android.billingclient.api.BillingResult.of(0, ""), "setup listener is no BillingClientStateListener: " + listener);
        }
        y = true;
    }

    public final void c() {
        endConnection();
        y = false;
    }

    /**
     * flowParams is a BillingFlowParams, or A.F_2 filled as one (d = the product details params);
     * anything else names no product.
     */
    public final e_2 d(Activity activity, Object flowParams) {
        BillingResult res;
        if (flowParams instanceof BillingFlowParams) {
            res = launchBillingFlow(activity, (BillingFlowParams) flowParams);
        } else {
            ArrayList<String> productIds = new ArrayList<>();
            if (flowParams instanceof A.F_2 && ((A.F_2) flowParams).d instanceof List) {
                for (Object p : (List<?>) ((A.F_2) flowParams).d) {
                    if (p instanceof BillingFlowParams.ProductDetailsParams
                            && ((BillingFlowParams.ProductDetailsParams) p).getProductDetails() != null) {
                        productIds.add(((BillingFlowParams.ProductDetailsParams) p).getProductDetails().getProductId());
                    }
                }
            }
            res = launchFlow(productIds);
        }
        return (e_2) res;
    }

    /** The listener gets the product details (none) if it is a ProductDetailsResponseListener. */
    public final void e(d2.i_2 params, Object listener) {
        if (listener instanceof ProductDetailsResponseListener) {
            queryProductDetailsAsync(params, (ProductDetailsResponseListener) listener);
        } else if (!isReady()) {
            B(-1, w(), "queryProductDetailsAsync without a connection");
        }
    }

    /** The listener is told through AcknowledgePurchaseResponseListener when it is one. */
    public final void a(E2.p_2 params, Object listener) {
        acknowledgePurchase(params, listener instanceof AcknowledgePurchaseResponseListener
                ? (AcknowledgePurchaseResponseListener) listener
                : result -> logResult(result.getResponseCode(), (e_2) result, "acknowledge listener is no AcknowledgePurchaseResponseListener"));
    }

    /** The listener is told through ConsumeResponseListener when it is one. */
    public final void b(f_2 params, Object listener) {
        consumeAsync(params, listener instanceof ConsumeResponseListener
                ? (ConsumeResponseListener) listener
                : (result, token) -> logResult(result.getResponseCode(), (e_2) result, "consume listener is no ConsumeResponseListener"));
    }

    public final Handler t() {
        return getUiHandler();
    }

    public final ExecutorService g() {
        return getExecutorService();
    }

    public final e_2 w() {
        return (e_2) serviceDisconnectedResult();
    }

    public final void B(int code, e_2 billingResult, Object reason) {
        logResult(code, billingResult, reason);
    }

    /** Reconnects when not ready; the callback is then told through startConnection's listener when it is one. */
    public final void o(Object callback, int operation) {
        if (!isReady() && callback instanceof BillingClientStateListener) {
            startConnection((BillingClientStateListener) callback);
        }
    }

    /** Runs the call on the executor; when it has not finished after the timeout, cancels it and runs onTimeout on the handler. */
    public static Future<?> h(Callable<?> callable, long timeoutMillis, final Runnable onTimeout, Handler handler, ExecutorService executor) {
        final Future<?> future;
        try {
            future = executor.submit(callable);
        } catch (Exception e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }

    /** Purchases of a type as the query callable reports them. */
    final List purchasesFor(String productType) {
        return ownedPurchases(productType);
    }

    final QueryProductDetailsResult emptyProductResult() {
        return new QueryProductDetailsResult(new ArrayList<>());
    }
}
