/* Stands in for com.google.android.gms.internal.fido.zzs, the FIDO2 service: zzc asks it for a sign credential. */
package com.google.android.gms.internal.fido;

public interface zzs {
    void zzc(fidoapi.TaskResultCallback callback, fidodata.RequestOptions options) throws android.os.RemoteException;
}
