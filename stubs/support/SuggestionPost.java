/* Invented name of androidx.core.content.pm.PackageInfoCompat's API 28 hasSigningCertificate path (SHA-256 digest). */
package support;

import android.content.pm.PackageManager;

public final class SuggestionPost {
    private SuggestionPost() {
    }

    public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate) {
        return androidx.core.content.pm.PackageInfoCompat.hasSignatures(packageManager, packageName, new byte[][]{certificate});
    }
}
