/*
 * Composition locals that the theme settings screen provides to its content: the screen's view
 * model (state map), its primary and secondary actions, the select and update callbacks and the
 * screen config (ScreenContentLambda provides them all at once), and one local whose default,
 * like ScreenTitles.titleStyle's, is null. Read outside a provider, each gives null.
 */
package app.ui;

import app.theme.ResourceSupplier;

public abstract class ScreenLocals {
    public static final L.F_2 local = new L.F_2(new ResourceSupplier(27));
    public static final L.F_2 LocalStateMap = new L.F_2(new ResourceSupplier(27));
    /** A k3.a_2 that plays the switch sound and haptic (ModeSelectAction kind 1). */
    public static final L.F_2 LocalPrimaryAction = new L.F_2(new ResourceSupplier(27));
    /** A k3.a_2 that plays a letter key's sound and haptic (ModeSelectAction kind 2). */
    public static final L.F_2 LocalSecondaryAction = new L.F_2(new ResourceSupplier(27));
    /** A k3.c_2 given the chosen sound profile (ScreenCallback). */
    public static final L.F_2 LocalSelectCallback = new L.F_2(new ResourceSupplier(27));
    /** A k3.c_2 given the sound volume (DisposableEffectLambda2 kind 4). */
    public static final L.F_2 LocalUpdateCallback = new L.F_2(new ResourceSupplier(27));
    /** The KeyboardScreenConfig the screen was opened with. */
    public static final L.F_2 LocalScreenConfig = new L.F_2(new ResourceSupplier(27));
}
