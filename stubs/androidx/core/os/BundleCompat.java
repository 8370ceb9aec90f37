/* Stands in for androidx.core.os.BundleCompat. */
package androidx.core.os;

import android.os.Build;
import android.os.Bundle;

public final class BundleCompat {
    private BundleCompat() {
    }

    @SuppressWarnings({"deprecation", "unchecked"})
    public static <T> T getParcelable(Bundle in, String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= 34) {
            return in.getParcelable(key, clazz);
        }
        Object parcelable = in.getParcelable(key);
        return clazz.isInstance(parcelable) ? (T) parcelable : null;
    }
}
