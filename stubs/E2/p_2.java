/*
 * R8-merged class: com.android.billingclient.api.AcknowledgePurchaseParams (b = the purchase
 * token), and Play Core's logger (b = its tag; static b formats a message with the tag).
 */
package E2;

import java.util.IllegalFormatException;
import java.util.Locale;

public class p_2 extends com.android.billingclient.api.AcknowledgePurchaseParams {
    public String b;

    public p_2() {
    }

    public p_2(String tag) {
        b = tag;
    }

    @Override
    public String getPurchaseToken() {
        return b;
    }

    public static String b(String tag, String format, Object[] args) {
        String message = format;
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                message = format + " [" + String.join(", ", java.util.Arrays.stream(args).map(String::valueOf).toArray(String[]::new)) + "]";
            }
        }
        return tag + " : " + message;
    }
}
