/*
 * The statistics screen's options card's switch (StatsScreenContent, OptionsCard): stores whether
 * typing statistics are collected, through the screen's onChange, as a copy of the settings.
 */
package app.ui;

import app.theme.KeyboardSettings;

public final class SettingsChangeHandler implements k3.c_2 {
    public final KeyboardSettings settings;
    public final KeyboardScreenConfig state;

    public SettingsChangeHandler(KeyboardSettings settings, KeyboardScreenConfig state) {
        this.settings = settings;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        this.state.onChange.invoke(this.settings.with("collectStats", (Boolean) obj));
        return X2.l_2.a;
    }
}
