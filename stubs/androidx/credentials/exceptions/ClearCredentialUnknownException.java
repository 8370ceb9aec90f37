/* Stands in for androidx.credentials.exceptions.ClearCredentialUnknownException. */
package androidx.credentials.exceptions;

public class ClearCredentialUnknownException extends ClearCredentialException {
    public static final String TYPE_CLEAR_CREDENTIAL_UNKNOWN_EXCEPTION = "android.credentials.ClearCredentialStateException.TYPE_UNKNOWN";

    public ClearCredentialUnknownException(CharSequence errorMessage) {
        super(TYPE_CLEAR_CREDENTIAL_UNKNOWN_EXCEPTION, errorMessage);
    }

    public ClearCredentialUnknownException() {
        this(null);
    }
}
