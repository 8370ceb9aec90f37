/* Stands in for com.google.android.gms.internal.firebase_auth_api.zzagm: the project's reCAPTCHA config; zzc(provider) = whether enforced for it. */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Set;

public class zzagm {
    private final Set<String> enforcedProviders;

    public zzagm(Set<String> enforcedProviders) {
        this.enforcedProviders = enforcedProviders;
    }

    public final boolean zzc(String provider) {
        return enforcedProviders.contains(provider);
    }
}
