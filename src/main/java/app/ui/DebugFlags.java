/*
 * Holds process-wide debug switches: a state created by L.p_2.I that starts false, plus two
 * volatile booleans whose writes become visible to other threads.
 */
package app.ui;

public abstract class DebugFlags {
    public static final L.e0_2 debugState = L.p_2.I(Boolean.FALSE, L.S_2.l);
    public static volatile boolean debugEnabled = false;
    public static volatile boolean debugForced = false;
    /** Set, with dialogVisible cleared, when the debug dialog is closed (FlagResetAction kind 0). */
    public static volatile boolean dismissed = false;
    public static final L.e0_2 dialogVisible = L.p_2.I(Boolean.FALSE, L.S_2.l);
    /** Read by the sign-in prompt as it decides; debug set means the prompt is not shown in this process. */
    public static volatile boolean active = false;
    public static volatile boolean debug = false;
}
