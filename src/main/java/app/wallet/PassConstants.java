/*
 * Fixes DEFAULT_VALUE at 0 and compiles an 8-to-64-character pattern of letters, digits,
 * underscore and hyphen.
 */
package app.wallet;

import java.util.regex.Pattern;

import l3.i_2;

public abstract class PassConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The compiled pattern is checked for null and then discarded.
        i_2.d(Pattern.compile("[A-Za-z0-9_-]{8,64}"), "compile(...)");
    }
}
