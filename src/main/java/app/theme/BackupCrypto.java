/*
 * Recognizes encrypted backups by a fixed leading byte tag, and turns a password and a salt into
 * an AES key. hasHeader inspects only that tag, while PREFIX_LENGTH is the tag length plus 32.
 */
package app.theme;

import android.util.Log;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Collection;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Backup header check and password-based AES key derivation
 * (PBKDF2-HMAC-SHA256, 256-bit key).
 */
public abstract class BackupCrypto {
   public static final byte[] HEADER;
   public static final int PREFIX_LENGTH;

   static {
      byte[] bytes = "BRAMSENC1".getBytes(t3.a_2.b);
      l3.Intrinsics.d(bytes, "getBytes(...)");
      HEADER = bytes;
      PREFIX_LENGTH = HEADER.length + 32;
   }

   // The names Backup.kt reads them by.
   public static final byte[] MAGIC = HEADER;
   public static final int HEADER_SIZE = PREFIX_LENGTH;

   public static boolean isEncrypted(byte[] data) {
      return hasHeader(data);
   }

   public static boolean hasHeader(byte[] data) {
      // Data shorter than the tag is rejected before any index is read.
      if (data.length < HEADER.length) {
         return false;
      }
      q3.e_2 range = new q3.g_2(0, HEADER.length - 1, 1);
      boolean isCollection = range instanceof Collection;
      if (!isCollection || !((Collection) range).isEmpty()) {
         q3.f_2 it = range.iterator();
         while (it.j) {
            int index = it.a();
            // Any mismatch in the first HEADER.length bytes fails; bytes after the tag are never
            // checked.
            if (data[index] != HEADER[index]) {
               return false;
            }
         }
      }
      return true;
   }

   public static SecretKeySpec deriveKey(char[] password, byte[] salt, int iterations) throws NoSuchAlgorithmException, InvalidKeySpecException {
      PBEKeySpec keySpec = new PBEKeySpec(password, salt, iterations, 256);
      try {
         long time = System.nanoTime();
         byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(keySpec).getEncoded();
         // Logs the iteration count together with the elapsed milliseconds of this derivation.
         Log.i("BramsBackup", "chave: " + iterations + " itera\u00e7\u00f5es em " + ((System.nanoTime() - time) / 1000000) + " ms");
         return new SecretKeySpec(encoded, "AES");
      } finally {
         // Runs even when derivation throws and wipes the spec's own copy of the password; the
         // caller's array is left for the caller to clear.
         keySpec.clearPassword();
      }
   }
}
