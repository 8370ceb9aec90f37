/*
 * A process-wide flag holder that the locked-feature action (ActionTask kind 0) reads before it
 * acts; the read only loads the holder, and nothing in the code decides on the value or writes it,
 * so it stays false.
 */
package app.ui;

public abstract class BackgroundColor {
    public static volatile boolean active = false;
}
