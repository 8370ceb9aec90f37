/*
 * Provides two shared ModeOption instances, compared by reference.
 */
package app.ui;

public final class ModeOptionPair extends ModeOption {
    public static final ModeOptionPair primary = new ModeOptionPair();
    public static final ModeOptionPair secondary = new ModeOptionPair();
}
