/* Stands in for androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController (its callback). */
package androidx.credentials.playservices.controllers.BeginSignIn;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;

/**
 * Only holds the callback; the library's controller also runs the sign-in.
 */
public class CredentialProviderBeginSignInController {
    protected CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback;

    public CredentialProviderBeginSignInController(CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        this.callback = callback;
    }

    public CredentialManagerCallback<GetCredentialResponse, GetCredentialException> getCallback() {
        return callback;
    }
}
