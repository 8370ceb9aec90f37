/*
 * Click action that updates keyboard settings through the callbacks held by a SettingsState, in
 * one of two modes chosen by the constructor. Mode 0 replaces the whole settings object with the
 * default style built from the current settings. Mode 1 first calls onTrial with a copied screen
 * state, then calls onChange with a copy of the settings whose theme is changed. Both modes return
 * the same unit value.
 */
package app.ui;

import android.content.Context;

import app.theme.KeyboardSettings;
import app.keyboard.VoiceUiUtils;

public final class ThemeUpdateAction implements k3.a_2 {
    public final KeyboardScreenConfig config;
    public final KeyboardSettings settings;
    /**
     * 0 when built with (settings, config) and 1 when built with (config, settings, context); this
     * fixed value chooses the branch in invoke.
     */
    public final int mode;

    public ThemeUpdateAction(KeyboardSettings settings, KeyboardScreenConfig config) {
        this.mode = 0;
        this.config = config;
        this.settings = settings;
    }

    public ThemeUpdateAction(KeyboardScreenConfig config, KeyboardSettings settings, Context context) {
        this.mode = 1;
        this.config = config;
        this.settings = settings;
    }


    @Override
    public final Object invoke() {

        switch (mode) {
            case 0:
                {
                    KeyboardScreenConfig state = config;

                    // The default style is derived from the current settings, not from a fixed
                    // object, so it depends on what was passed to the constructor.
                    KeyboardSettings defaultStyle = VoiceUiUtils.createDefaultStyle(
                            settings);
                    state.onChange.invoke(defaultStyle);
                    return X2.l_2.a;
                }

            default:
                {
                    KeyboardScreenConfig state = config;

                    // The screen state is copied with the arguments null, null and 30 and sent to
                    // onTrial before the settings change, so the listener sees the trial state
                    // first.
                    TrialState recheckKeyboard = TrialState.copy$default(state.trial, null, null, 30);
                    state.onTrial.invoke(recheckKeyboard);

                    // Switches the theme to "material_you", everything else is kept
                    KeyboardSettings updatedSettings = KeyboardSettings.copyWith(settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                            false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                            null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0,
                            0, 0, null, null, "material_you", null, false, 0, 0, 0, null, 0, 0, 0, false, false, false,
                            false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0,
                            0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null,
                            false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false,
                            false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null,
                            null, null, null, 0, null, 0L, null, null, null, -1, -131073, -1, -1, 255);
                    // Only the copy goes to onChange; the `settings` object held by this action is
                    // left as it was.
                    state.onChange.invoke(updatedSettings);
                    return X2.l_2.a;
                }
        }
    }
}
