/*
 * Keeps a shared settings state in step with SharedPreferences. Each change notification rebuilds
 * the whole KeyboardSettings from the preferences and writes it into the MutableState only when it
 * is not equal to the current value, so observers of that state react to real differences and not
 * to every preference write.
 */
package app.ui;

import android.content.SharedPreferences;

import com.briravo.bramskeyboard.settings.SettingsActivity;

import java.util.List;

import app.frame.MutableState;
import app.keyboard.KeyboardHelpers;
import app.theme.KeyboardSettings;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final MutableState settingsState;

    public SettingsPreferenceListener(MutableState settingsState) {
        this.settingsState = settingsState;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences changed, String str) {
        boolean z = SettingsActivity.initialized;
        List<String> list = KeyboardSettings.SWITCH_TAGS;
        Intrinsics.checkNotNull(changed);
        // Reload the settings and only publish them when they differ from the current state
        KeyboardSettings freshSettings = KeyboardHelpers.loadKeyboardSettings(changed);
        MutableState settingsStateHolder = this.settingsState;
        if (!freshSettings.equals((KeyboardSettings) settingsStateHolder.getValue())) {
            settingsStateHolder.setValue(freshSettings);
        }
    }
}
