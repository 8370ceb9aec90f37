/*
 * Immutable pair of a double amount and an enabled flag.
 */
package app.dict;

public final class ScaledFlag {
    public final double amount;
    public final boolean enabled;

    public ScaledFlag(double amount, boolean enabled) {
        this.amount = amount;
        this.enabled = enabled;
    }
}
