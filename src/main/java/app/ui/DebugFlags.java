/*
 * Holds process-wide debug switches: a state created by L.p_2.I that starts false, plus two
 * volatile booleans whose writes become visible to other threads.
 */
package app.ui;

public abstract class DebugFlags {
    public static final L.e0_2 debugState = L.p_2.I(Boolean.FALSE, L.S_2.l);
    public static volatile boolean debugEnabled = false;
    public static volatile boolean debugForced = false;
}
