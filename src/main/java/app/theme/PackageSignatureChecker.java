/*
 * Decides whether a package may be accepted, and only one fixed package name can ever pass. A
 * debuggable build of the running app passes it without further checks. Otherwise its signing
 * certificates are compared with SHA-256 fingerprints in trustedSignatures. On API 28 and later,
 * one matching certificate is enough. On older versions, every signature has to be listed.
 */
package app.theme;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import compat.SigningCompat;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class PackageSignatureChecker {
   /** SHA-256 fingerprints of trusted signing certificates, as uppercase hex. */
   public static final Set<String> trustedSignatures = new LinkedHashSet<>(Arrays.asList("C5F4E94668C960737327D00BD406B1EC562578BC4D265FFC3DA12F935D05C394", "52E9F4C770B87014D031A352712BF406EF73DF76DE2A15C9A71DE2A20F2A5DB2", "B4DCCA6F750E4C6F3372A6F53E21650AFBDD9488003DF93AAE63B9919729171B", "9774B007B1696C024E2164DCF95D33AA664E7349A9D797593DDB0A87F2BCDC10"));

   public static boolean isTrustedPackage(Context context, String packageName) {
      // Any other package name skips all checks and reaches the final return false.
      boolean isExpectedPackage = "com.example.themepack".equals(packageName);
      boolean trusted = false;
      if (isExpectedPackage) {
         // Debuggable builds of this app accept the package without a signature check.
         if ((context.getApplicationInfo().flags & 2) != 0) {
            return true;
         }

         Set<String> signatures = trustedSignatures;
         // An empty fingerprint set always leads to false, even for the expected package.
         if (!signatures.isEmpty()) {
            PackageManager packageManager = context.getPackageManager();

            try {
               if (Build.VERSION.SDK_INT >= 28) {
                  // Trusted if the package holds any of the listed certificates.
                  for (String hex : signatures) {
                     // Turns each pair of hex characters into one byte, so a 64-character
                     // fingerprint gives 32 bytes; for example "7F" becomes 127 and "A0" becomes
                     // 160, stored as byte -96.
                     int length = hex.length() / 2;
                     byte[] certificate = new byte[length];
                     for (int index = 0; index < length; index++) {
                        int start = index * 2;
                        String pair = hex.substring(start, start + 2);
                        certificate[index] = (byte) Integer.parseInt(pair, 16);
                     }

                     if (SigningCompat.containsAll(packageManager, packageName, certificate)) {
                        trusted = true;
                        break;
                     }
                  }
               } else {
                  // Flag 64 is PackageManager.GET_SIGNATURES; a null array is treated as empty,
                  // and an empty array leaves the result false.
                  Signature[] packageSignatures = packageManager.getPackageInfo(packageName, 64).signatures;
                  if (packageSignatures == null) {
                     packageSignatures = new Signature[0];
                  }

                  // Trusted only if every signature of the package is listed.
                  if (packageSignatures.length != 0) {
                     boolean allTrusted = true;
                     for (Signature signature : packageSignatures) {
                        byte[] encoded = signature.toByteArray();
                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(encoded);
                        StringBuilder hex = new StringBuilder();
                        for (byte value : digest) {
                           // Uppercase "%02X" matches the uppercase form of the set; a lowercase
                           // entry added to trustedSignatures would never match here, though the
                           // API 28 path would still parse it.
                           hex.append(String.format("%02X", value & 255));
                        }

                        if (!signatures.contains(hex.toString())) {
                           allTrusted = false;
                           break;
                        }
                     }

                     trusted = allTrusted;
                  }
               }
            } catch (Throwable e) {
               // Any failure, such as an unknown package, a missing digest algorithm or a bad hex
               // pair, gives false rather than an exception.
               return false;
            }

            return trusted;
         }
      }

      return false;
   }
}
