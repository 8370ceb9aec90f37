/* R8 name of the billing library's BillingResults constants holder: r = internal error, a(code, message) = a new result. */
package U1;

import com.android.billingclient.api.BillingResult;

public final class z_2 {
    public static final e_2 r = a(6, "An internal error occurred.");

    private z_2() {
    }

    public static e_2 a(int responseCode, String debugMessage) {
        return (e_2) BillingResult.of(responseCode, debugMessage);
    }
}
