/* Invented name of com.google.android.gms.fido.fido2.Fido2ApiClient: getService() = its connected service (none). */
package fidoapi;

public class FidoApiClient {
    private final com.google.android.gms.internal.fido.zzp client = new com.google.android.gms.internal.fido.zzp();

    public Object getService() {
        return client.getService();
    }
}
