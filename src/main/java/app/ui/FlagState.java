/*
 * Mutable holder that pairs an active flag with a count and has no behaviour of its own.
 */
package app.ui;

public final class FlagState {
    public boolean active;
    public int count;
}
