/*
 * Stands in for com.android.billingclient.api.BillingClientImpl. It answers unpaid: the connection
 * sets up OK, no purchases are owned, product queries find no products, and a purchase flow ends
 * with USER_CANCELED and no purchase. Results come back on the main looper.
 * testPurchases is a hook for tests only (nothing in the app sets it): purchases put there are
 * reported as owned and bought. testProducts is the same for the store's catalogue: products put
 * there are found by a product query (a purchase of one still ends cancelled unless it is bought).
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BillingClientImpl extends BillingClient {
    private static final String TAG = "BillingClient";

    /** Purchases reported as owned; for tests only, null in the app. */
    public static volatile List<Purchase> testPurchases;
    /** Products a query finds; for tests only, null in the app. */
    public static volatile List<ProductDetails> testProducts;

    protected final Context context;
    protected final PurchasesUpdatedListener purchasesUpdatedListener;
    protected final Handler uiHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executorService;
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    protected volatile int clientState;

    public BillingClientImpl(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context == null ? null : context.getApplicationContext();
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    protected static BillingResult result(int code, String message) {
        return BillingResult.of(code, message);
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    public synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = Executors.newFixedThreadPool(2);
        }
        return executorService;
    }

    @Override
    public boolean isReady() {
        return clientState == 2;
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            return;
        }
        clientState = 2;
        uiHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public void endConnection() {
        clientState = 3;
        synchronized (this) {
            if (executorService != null) {
                executorService.shutdownNow();
                executorService = null;
            }
        }
    }

    public BillingResult serviceDisconnectedResult() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    /** Purchases of the given type that the store reports as owned: none unless a test set some. */
    public List<Purchase> ownedPurchases(String productType) {
        ArrayList<Purchase> owned = new ArrayList<>();
        List<Purchase> test = testPurchases;
        if (test != null) {
            for (Purchase purchase : test) {
                if (purchase.c.optString("productType", ProductType.INAPP).equals(productType)) {
                    owned.add(purchase);
                }
            }
        }
        return owned;
    }

    private Purchase ownedByToken(String token) {
        List<Purchase> test = testPurchases;
        if (test != null && token != null) {
            for (Purchase purchase : test) {
                if (token.equals(purchase.getPurchaseToken())) {
                    return purchase;
                }
            }
        }
        return null;
    }

    private List<Purchase> ownedByProduct(List<String> productIds) {
        ArrayList<Purchase> bought = new ArrayList<>();
        List<Purchase> test = testPurchases;
        if (test != null) {
            for (Purchase purchase : test) {
                for (String product : purchase.getProducts()) {
                    if (productIds.contains(product)) {
                        bought.add(purchase);
                        break;
                    }
                }
            }
        }
        return bought;
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ArrayList<String> productIds = new ArrayList<>();
        if (params != null) {
            for (BillingFlowParams.ProductDetailsParams p : params.getProductDetailsParamsList()) {
                if (p != null && p.getProductDetails() != null) {
                    productIds.add(p.getProductDetails().getProductId());
                }
            }
        }
        return launchFlow(productIds);
    }

    protected BillingResult launchFlow(List<String> productIds) {
        if (!isReady()) {
            return serviceDisconnectedResult();
        }
        final List<Purchase> bought = ownedByProduct(productIds);
        if (bought.isEmpty()) {
            uiHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, ""), null));
        } else {
            uiHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought));
        }
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        if (!isReady()) {
            final BillingResult disconnected = serviceDisconnectedResult();
            uiHandler.post(() -> listener.onProductDetailsResponse(disconnected, new QueryProductDetailsResult(new ArrayList<>())));
            return;
        }
        final ArrayList<ProductDetails> found = new ArrayList<>();
        List<ProductDetails> test = testProducts;
        if (test != null && params != null) {
            for (QueryProductDetailsParams.Product p : params.getProductList()) {
                for (ProductDetails details : test) {
                    if (details.getProductId().equals(p.getProductId())) {
                        found.add(details);
                    }
                }
            }
        }
        uiHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""),
                new QueryProductDetailsResult(found)));
    }

    @Override
    public void queryPurchasesAsync(final String productType, final PurchasesResponseListener listener) {
        if (!isReady()) {
            final BillingResult disconnected = serviceDisconnectedResult();
            uiHandler.post(() -> listener.onQueryPurchasesResponse(disconnected, new ArrayList<>()));
            return;
        }
        final List<Purchase> owned = ownedPurchases(productType);
        uiHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    /** OK for a purchase the store knows, ITEM_NOT_OWNED otherwise. */
    protected BillingResult tokenResult(String token) {
        if (!isReady()) {
            return serviceDisconnectedResult();
        }
        if (token == null || token.isEmpty()) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "Purchase token must be set");
        }
        return ownedByToken(token) != null ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        final BillingResult res = tokenResult(params.getPurchaseToken());
        uiHandler.post(() -> listener.onAcknowledgePurchaseResponse(res));
    }

    @Override
    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        final BillingResult res = tokenResult(params.getPurchaseToken());
        uiHandler.post(() -> listener.onConsumeResponse(res, params.getPurchaseToken()));
    }

    public void logResult(int code, BillingResult billingResult, Object reason) {
        Log.w(TAG, "billing result " + code + ": " + billingResult + " (" + reason + ")");
    }
}
