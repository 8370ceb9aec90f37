/* Stands in for androidx.credentials.GetCustomCredentialOption. */
package androidx.credentials;

import android.os.Bundle;

public class GetCustomCredentialOption extends CredentialOption {
    /**
     * Empty type accepted; library rejects it.
     */
    public GetCustomCredentialOption(String type, Bundle requestData, Bundle candidateQueryData, boolean isSystemProviderRequired) {
        super(type, requestData, candidateQueryData, isSystemProviderRequired);
    }
}
