/*
 * The text helpers of ReceiptScreenContent under the names it calls them by; each is the
 * ScoreDisplay helper that the result dialog uses.
 */
package app.ui;

import java.text.NumberFormat;

public final class ReceiptTexts {
    private ReceiptTexts() {
    }

    /** The progress row of current over total (ScoreDisplay.drawProgressRow). */
    public static void amountText(NumberFormat format, int current, int total, L.o_2 composer, int changed) {
        ScoreDisplay.drawProgressRow(format, current, total, composer, changed);
    }

    /** The template with each placeholder replaced by its styled value (ScoreDisplay.buildTemplateString). */
    public static A0.g_2 formatArgs(String template, X2.f_2... replacements) {
        return ScoreDisplay.buildTemplateString(template, replacements);
    }

    /** The value kept in one piece and in its own direction inside a text (ScoreDisplay.isolateBidi). */
    public static String formatValue(String value) {
        return ScoreDisplay.isolateBidi(value);
    }
}
