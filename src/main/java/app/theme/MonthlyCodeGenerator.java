/*
 * Turns a month into an eight-character code. The text "YYYY-MM" is signed with HMAC-SHA256, using
 * key bytes from ResourceSupplier kind 2, and the first 40 bits of the result are written in base
 * 32. The same month always yields the same code.
 */
package app.theme;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class MonthlyCodeGenerator {
    public static final X2.i_2 secretKey = new X2.i_2(new ResourceSupplier(2));

    public static String generate(YearMonth month) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac instance = Mac.getInstance("HmacSHA256");
        instance.init(new SecretKeySpec((byte[]) secretKey.getValue(), "HmacSHA256"));
        // Locale.ROOT keeps the digits ASCII. The year is zero-padded to four digits and the month
        // to two, so each month maps to exactly one input text.
        String format = String.format(Locale.ROOT, "%04d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(month.getYear()), Integer.valueOf(month.getMonthValue())}, 2));
        byte[] bytes = format.getBytes(t3.a_2.b);
        l3.i_2.d(bytes, "getBytes(...)");
        byte[] digest = instance.doFinal(bytes);
        // The first 40 bits of the MAC become eight base-32 characters.
        long bits = 0;
        for (int i = 0; i < 5; i++) {
            // Masking with 255 stops sign extension. Byte -1 adds 255 to the accumulator, not a
            // run of one bits.
            bits = (bits << 8) | ((long) (digest[i] & 255));
        }
        StringBuilder sb = new StringBuilder();
        for (int i2 = 7; -1 < i2; i2--) {
            sb.append("23456789ABCDEFGHJKLMNPQRSTUVWXYZ".charAt((int) ((bits >> (i2 * 5)) & 31)));
        }
        return sb.toString();
    }
}
