/*
 * Tracks the selected key and the time it was selected; choosing a different key resets the
 * pressed, focused and hovered flags.
 */
package app.ui;

import intrinsics.Intrinsics;

public final class SelectionState {
    public boolean focused;
    public boolean pressed;
    public String selectedKey;
    public long selectedTime;
    public boolean hovered;

    /**
     * Selecting the current key again does nothing, so its original time and flags are kept.
     */
    public final void select(String key, long time) {
        if (Intrinsics.areEqual(this.selectedKey, key)) {
            return;
        }
        this.selectedKey = key;
        this.selectedTime = time;
        this.pressed = false;
        this.focused = false;
        this.hovered = false;
    }
}
