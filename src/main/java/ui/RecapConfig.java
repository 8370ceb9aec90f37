/*
 * Constants of the yearly recap screen. RecapActivity reads flags once before building the screen
 * (the read only makes sure the class is set up); no flag is defined yet, so it is 0.
 */
package ui;

public final class RecapConfig {
    public static final int flags = 0;

    private RecapConfig() {
    }
}
