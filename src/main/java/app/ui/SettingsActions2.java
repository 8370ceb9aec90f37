/*
 * Runs one of three settings actions on click, chosen by kind: 0 opens the system input-method
 * settings screen, 1 shows the system keyboard picker, and any other value turns darkModeEnabled
 * off.
 */
package app.ui;

import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

import com.briravo.bramskeyboard.settings.SettingsActivity;

import function.ClickAction;
import lang.Unit;

public final class SettingsActions2 implements ClickAction {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsActions2(SettingsActivity settingsActivity, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }

    @Override // ClickAction
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        SettingsActivity settingsActivity = this.activity;
        switch (this.kind) {
            case 0: {
                boolean initialized = SettingsActivity.initialized;
                settingsActivity.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
                return unit;
            }
            case 1: {
                boolean initialized = SettingsActivity.initialized;
                // Uses the InputMethodManager system service. The picker is a system dialog, so no
                // result comes back here.
                settingsActivity.getSystemService(InputMethodManager.class).showInputMethodPicker();
                return unit;
            }
            default: {
                boolean initialized = SettingsActivity.initialized;
                // Writes FALSE into darkModeEnabled, and readers of that value see the change.
                settingsActivity.darkModeEnabled.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
