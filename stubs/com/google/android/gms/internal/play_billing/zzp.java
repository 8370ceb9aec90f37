/* Stands in for com.google.android.gms.internal.play_billing.zzp (a future's completer): zzb sets its value. */
package com.google.android.gms.internal.play_billing;

public interface zzp {
    void zzb(Object value);
}
