/* Invented name of CredentialProviderGetSignInIntentController: callback() = its callback. */
package app.signin;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

public class Picker extends CredentialProviderGetSignInIntentController {
    public Picker(CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        super(callback);
    }

    public final CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback() {
        return getCallback();
    }
}
