/* R8 name of androidx.core.os.BundleCompat (API 33+ path): a(bundle, key) = getParcelable(bundle, key, ActivityResult). */
package Z0;

import android.os.Bundle;

public final class b_2 {
    private b_2() {
    }

    public static Object a(Bundle bundle, String key) {
        return androidx.core.os.BundleCompat.getParcelable(bundle, key, f.a_2.class);
    }
}
