/* Invented name of androidx.credentials.CredentialManagerCallback. */
package callbacks;

public interface CredentialCallback extends androidx.credentials.CredentialManagerCallback<Object, Object> {
}
