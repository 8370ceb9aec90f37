/* Stands in for com.google.android.gms.internal.play_billing.zzbt (an immutable list): zzj = copyOf, zzk = of(). */
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzbt {
    private zzbt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List zzj(Collection elements) {
        return Collections.unmodifiableList(new ArrayList(elements));
    }

    public static List zzk() {
        return Collections.emptyList();
    }
}
