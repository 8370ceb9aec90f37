/* Invented name of androidx.core.content.pm.PackageInfoCompat.hasSignatures, for one SHA-256 digest. */
package compat;

import android.content.pm.PackageManager;

public final class SigningCompat {
    private SigningCompat() {
    }

    public static boolean containsAll(PackageManager packageManager, String packageName, byte[] certificate) {
        return androidx.core.content.pm.PackageInfoCompat.hasSignatures(packageManager, packageName, new byte[][]{certificate});
    }
}
