/* Invented name of com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions (challenge, relying party). */
package fidodata;

public class RequestOptions {
    public final byte[] challenge;
    public final String rpId;

    public RequestOptions(byte[] challenge, String rpId) {
        this.challenge = challenge;
        this.rpId = rpId;
    }
}
