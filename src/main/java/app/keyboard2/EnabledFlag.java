/*
 * Starts false, and every holder of the same instance sees its writes.
 */
package app.keyboard2;

/** Flag booleana mutável compartilhada. */
public final class EnabledFlag {
    public boolean enabled;
}
