/*
 * A keyboard panel with eight shortcut slots whose long press opens the matching settings screen
 * (RunnableTask kind 4 reads BramsImeService.settingsShortcuts by shortcutKeys[slot]). The
 * quick-settings panel (SliderPanel) is one: it posts that task 500 ms after a slot press.
 */
package app.ime;

import android.view.View;

import app.keyboard2.SliderPanel;

import com.briravo.bramskeyboard.ime.BramsImeService;

public interface HapticPanel {
    /** The shortcut key of each slot. */
    int[] shortcutKeys = SliderPanel.SLOT_CODES;

    /** The pressed slot, -1 for none. */
    int getPressedIndex();

    void setPressedIndex(int index);

    /** Set by the long press, so the release does not also act as a tap. */
    boolean getLongPressed();

    void setLongPressed(boolean longPressed);

    BramsImeService getService();

    /** The view that draws the panel. */
    View getView();
}
