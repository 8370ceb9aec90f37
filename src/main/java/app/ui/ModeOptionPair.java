/*
 * Provides two shared ModeOption instances, compared by reference.
 */
package app.ui;

public final class ModeOptionPair extends SendResult {
    public static final ModeOptionPair primary = new ModeOptionPair();
    public static final ModeOptionPair secondary = new ModeOptionPair();
    // The names the gift senders use. TimeFormatCallback sends the fallback value for primary and
    // runs the failure action for secondary: an amount over the giftable one falls back, any other
    // server failure fails. With the account off (no request at all) the sender falls back too.
    public static final ModeOptionPair AMOUNT_OVER_GIFT = primary;
    public static final ModeOptionPair FAILURE = secondary;
    public static final ModeOptionPair INSTANCE = primary;
}
