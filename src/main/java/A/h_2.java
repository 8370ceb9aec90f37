/*
 * R8-merged lambda group of the app. Kind 12: BillingManager's BillingClientStateListener. The
 * first answer only counts (done guards it): a connected client queries the products, and the
 * waiting purchase start, when there is one, is given the response code (it launches the flow on
 * 0 and reports the failure otherwise). A lost connection before any answer is reported to it as
 * SERVICE_DISCONNECTED.
 */
package A;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.concurrent.atomic.AtomicBoolean;

public final class h_2 implements BillingClientStateListener {
    private final kotlin.jvm.functions.Function1 pendingStart;
    private final app.ui.BillingManager manager;
    private final AtomicBoolean done;
    private final int kind;

    public h_2(kotlin.jvm.functions.Function1 pendingStart, app.ui.BillingManager manager, AtomicBoolean done, int kind) {
        this.pendingStart = pendingStart;
        this.manager = manager;
        this.done = done;
        this.kind = kind;
        if (kind != 12) {
            throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (done.getAndSet(true)) {
            return;
        }
        int code = billingResult.getResponseCode();
        if (code == 0) {
            manager.queryInitialProducts();
        }
        if (pendingStart != null) {
            pendingStart.invoke(Integer.valueOf(code));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        if (done.getAndSet(true)) {
            return;
        }
        if (pendingStart != null) {
            pendingStart.invoke(Integer.valueOf(-1));
        }
    }
}
