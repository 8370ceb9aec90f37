/* Stands in for com.google.android.gms.internal.play_billing.zzcs (a future callback): zza = onFailure, zzb = onSuccess. */
package com.google.android.gms.internal.play_billing;

public interface zzcs {
    void zza(Throwable error);

    void zzb(Object result);
}
