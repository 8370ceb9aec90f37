/* Stands in for androidx.credentials.CredentialOption. */
package androidx.credentials;

import android.os.Bundle;

public abstract class CredentialOption {
    private final String type;
    private final Bundle requestData;
    private final Bundle candidateQueryData;
    private final boolean isSystemProviderRequired;

    protected CredentialOption(String type, Bundle requestData, Bundle candidateQueryData, boolean isSystemProviderRequired) {
        this.type = type;
        this.requestData = requestData;
        this.candidateQueryData = candidateQueryData;
        this.isSystemProviderRequired = isSystemProviderRequired;
    }

    public String getType() {
        return type;
    }

    public Bundle getRequestData() {
        return requestData;
    }

    public Bundle getCandidateQueryData() {
        return candidateQueryData;
    }

    public boolean isSystemProviderRequired() {
        return isSystemProviderRequired;
    }
}
