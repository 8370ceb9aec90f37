/*
 * Holds a Gesture with an amount and a separator character.
 */
package app.dict;

public final class GestureConfig {
    public final TokenType gesture;
    // The token type, as the expression parsers read it.
    public final TokenType base;
    public final double amount;
    public final char separator;

    // Bit 2 of defaultsMask selects the default amount, bit 4 the default separator.
    public GestureConfig(TokenType gesture, double amount, char separator, int defaultsMask) {
        // Example: mask 6 sets both bits, giving an amount of 0.0 and a space separator.
        double resolvedAmount = (defaultsMask & 2) != 0 ? 0.0 : amount;
        char resolvedSeparator = (defaultsMask & 4) != 0 ? ' ' : separator;
        this.gesture = gesture;
        this.base = gesture;
        this.amount = resolvedAmount;
        this.separator = resolvedSeparator;
    }
}
