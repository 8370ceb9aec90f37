/*
 * Maps an optional number or string to a short code string. The number wins whenever it is given;
 * the string is checked against errorCodePattern only when the number is null.
 */
package app.ui;

import t3.i_2;
import t3.k_2;

/** Turns a numeric code or an ERROR_ name into a short error code. */
public abstract class ErrorCodes {
    public static final i_2 errorCodePattern = new i_2("ERROR_[A-Z_]{1,40}");
    public static final i_2 codePattern = new i_2("[A-Z0-9_]{1,40}");
    public static final i_2 exceptionNamePattern = new i_2("[A-Z][A-Za-z0-9]{0,60}(Exception|Error)");

    /**
     * Returns a number in [0, 100000) as text, or else an ERROR_ name without
     * its prefix; null if neither applies.
     */
    public static String extractErrorCode(Integer num, String str) {
        String removePrefix;

        if (num != null) {
            Integer numValueOf = Integer.valueOf(num.intValue());
            // Example: 404 gives "404", while -1 or 100000 give null. Because the string test sits
            // in the else branch, an out-of-range number returns null without looking at str.
            if (numValueOf.intValue() < 0 || numValueOf.intValue() >= 100000) {
                numValueOf = null;
            }
            if (numValueOf != null) {
                return String.valueOf(numValueOf.intValue());
            }
        } else if (str != null) {
            String strValueOf = Boolean.valueOf(errorCodePattern.c(str)) ? str : null;
            if (strValueOf != null) {
                removePrefix = k_2.Y(strValueOf, "ERROR_");
                return removePrefix;
            }
        }
        return null;
    }

}
