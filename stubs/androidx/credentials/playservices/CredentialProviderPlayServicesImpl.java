/*
 * Stands in for androidx.credentials.playservices.CredentialProviderPlayServicesImpl, for the member
 * the code calls: the failure path of clearing credential state, which reports a
 * ClearCredentialUnknownException to the callback on its executor unless the request was canceled.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.ClearCredentialUnknownException;

import java.util.concurrent.Executor;

public final class CredentialProviderPlayServicesImpl {
    private CredentialProviderPlayServicesImpl() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void $r8$lambda$Cl2BKCsAmVhsKuatXKmGSWVFLNg(CancellationSignal cancellationSignal, Executor executor,
            CredentialManagerCallback callback, Exception e) {
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            return;
        }
        executor.execute(() -> callback.onError(new ClearCredentialUnknownException(e.getMessage())));
    }
}
