/* Stands in for com.google.android.gms.internal.fido.zzp, the FIDO2 GMS client; no Play services here, so it has no service. */
package com.google.android.gms.internal.fido;

public class zzp extends com.google.android.gms.common.internal.f_2 {
    @Override
    public Object getService() {
        throw new IllegalStateException(new android.os.DeadObjectException("Google Play services are not available"));
    }
}
