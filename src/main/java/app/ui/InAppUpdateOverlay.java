/*
 * Process-wide state of the sign-in invitation overlay. When the user turns the invitation down
 * (InviteLaunchAction kind 0), forceShow is set and the reminder state is cleared; updateAsked is
 * read there but not changed. The flags start false and live as long as the process.
 */
package app.ui;

public abstract class InAppUpdateOverlay {
    public static volatile boolean updateAsked = false;
    public static volatile boolean forceShow = false;
    public static final L.e0_2 reminderState = L.p_2.I(Boolean.FALSE, L.S_2.l);
}
