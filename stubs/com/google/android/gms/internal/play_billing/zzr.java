/* Stands in for com.google.android.gms.internal.play_billing.zzr (a future's resolver): zza attaches the completer. */
package com.google.android.gms.internal.play_billing;

public interface zzr {
    Object zza(zzp completer);
}
