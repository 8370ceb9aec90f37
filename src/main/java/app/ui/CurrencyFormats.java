/*
 * Holds two shared constants and no methods: a set built by Y2.G_2.W from two code strings, and a
 * compiled pattern for amounts written with assorted separators.
 */
package app.ui;

import java.util.Set;
import t3.i_2;

/** ISO 4217 codes of the Brazilian real and the Mexican peso. */
public abstract class CurrencyFormats {
    public static final Set currencyCodes = Y2.G_2.W(new String[]{"BRL", "MXN"});

    /**
     * Matches a number that starts and ends with a digit, with digits, dots,
     * commas, apostrophes, Arabic separators or spaces in between.
     */
    public static final i_2 amountPattern = new i_2("\\p{Nd}(?:[\\p{Nd}.,'\u2019\u066b\u066c\\u00A0\\u202F ]*\\p{Nd})?");

}
