/*
 * Holds three untyped values and serves two callbacks. onAcknowledged reads them as the billing
 * manager, the purchase and a string for the report. onFailure reads them as the cancellation
 * signal, the executor and the credentials callback.
 */
package app.ui;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import app.billing.BillingResponse;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Set;
import java.util.concurrent.Executor;

public final class PurchaseAcknowledger implements OnFailureListener {
    public final Object owner;
    public final Object executor;
    public final Object callback;

    public PurchaseAcknowledger(Object owner, Object executor, Object callback) {
        this.owner = owner;
        this.executor = executor;
        this.callback = callback;
    }

    public void onAcknowledged(BillingResponse response) {
        BillingManager billingManager = (BillingManager) this.owner;
        Set inFlightTokens = billingManager.inFlightTokens;
        Purchase purchase = (Purchase) this.executor;
        // purchase.c() leaves the in-flight set whatever the response. Only code 0 launches a
        // PurchaseTokenSaver in the manager's scope.
        inFlightTokens.remove(purchase.c());
        ComposeHelpers.logBillingEvent(response.code, "reconhecido-sem-conta", response.message, (String) this.callback);
        if (response.code == 0) {
            PurchaseTokenSaver saver = new PurchaseTokenSaver(billingManager, purchase, null);
            u3.F_2.u(billingManager.scope, null, saver, 3);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        h1.f_2 callback = (h1.f_2) this.callback;
        // Forwards the failure unchanged to the credentials provider's static handler.
        CredentialProviderPlayServicesImpl.$r8$lambda$Cl2BKCsAmVhsKuatXKmGSWVFLNg((CancellationSignal) this.owner, (Executor) this.executor,
                callback, exc);
    }
}
