/* Stands in for com.google.android.gms.internal.play_billing.zzbg (precondition checks). */
package com.google.android.gms.internal.play_billing;

public final class zzbg {
    private zzbg() {
    }

    public static <T> T zzc(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
