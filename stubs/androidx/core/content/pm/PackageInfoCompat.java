/* Stands in for androidx.core.content.pm.PackageInfoCompat (hasSignatures over the framework). */
package androidx.core.content.pm;

import android.content.pm.PackageManager;

public final class PackageInfoCompat {
    private PackageInfoCompat() {
    }

    /** True when the package is signed with every one of the given SHA-256 certificate digests. */
    public static boolean hasSignatures(PackageManager packageManager, String packageName, byte[][] certificates) {
        for (byte[] certificate : certificates) {
            if (!packageManager.hasSigningCertificate(packageName, certificate, PackageManager.CERT_INPUT_SHA256)) {
                return false;
            }
        }
        return certificates.length > 0;
    }
}
