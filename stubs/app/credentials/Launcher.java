/* Invented name of CredentialProviderBeginSignInController: callback() = its callback. */
package app.credentials;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

public class Launcher extends CredentialProviderBeginSignInController {
    public Launcher(CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        super(callback);
    }

    public final CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback() {
        return getCallback();
    }
}
