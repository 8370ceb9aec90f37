/* Stands in for androidx.credentials.GetCredentialRequest. */
package androidx.credentials;

import java.util.ArrayList;
import java.util.List;

public class GetCredentialRequest {
    private final List<CredentialOption> credentialOptions;

    /**
     * An empty option list is accepted here; the library constructor throws
     * IllegalArgumentException for it.
     */
    public GetCredentialRequest(List<? extends CredentialOption> credentialOptions) {
        this.credentialOptions = new ArrayList<>(credentialOptions);
    }

    public List<CredentialOption> getCredentialOptions() {
        return credentialOptions;
    }

    public static final class Builder {
        private final ArrayList<CredentialOption> options = new ArrayList<>();

        public Builder addCredentialOption(CredentialOption option) {
            options.add(option);
            return this;
        }

        public Builder setCredentialOptions(List<? extends CredentialOption> credentialOptions) {
            options.clear();
            options.addAll(credentialOptions);
            return this;
        }

        public GetCredentialRequest build() {
            return new GetCredentialRequest(options);
        }
    }
}
