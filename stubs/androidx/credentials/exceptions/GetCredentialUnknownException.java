/* Stands in for androidx.credentials.exceptions.GetCredentialUnknownException. */
package androidx.credentials.exceptions;

public class GetCredentialUnknownException extends GetCredentialException {
    public static final String TYPE_GET_CREDENTIAL_UNKNOWN_EXCEPTION = "android.credentials.GetCredentialException.TYPE_UNKNOWN";

    public GetCredentialUnknownException(CharSequence errorMessage) {
        super(TYPE_GET_CREDENTIAL_UNKNOWN_EXCEPTION, errorMessage);
    }

    public GetCredentialUnknownException() {
        this(null);
    }
}
