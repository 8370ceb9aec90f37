/* R8 name of androidx.credentials.CredentialManagerCallback. */
package h1;

public interface f_2 extends androidx.credentials.CredentialManagerCallback<Object, Object> {
}
