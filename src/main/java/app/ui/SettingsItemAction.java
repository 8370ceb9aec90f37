/*
 * A settings row's change handler (ComposeLambda5's sound and vibration panels): hands a copy of
 * the settings with one value replaced to the screen's onChange. The code names the value: 9 sound
 * on, 10 volume (a fraction), 12 mute in silent mode, 14 vibration.
 */
package app.ui;

import app.function.ValueCallback;
import app.theme.KeyboardSettings;

public final class SettingsItemAction implements ValueCallback {
    public final ValueCallback onChange;
    public final KeyboardSettings settings;
    public final int code;

    public SettingsItemAction(ValueCallback onChange, KeyboardSettings settings, int code) {
        this.onChange = onChange;
        this.settings = settings;
        this.code = code;
    }

    @Override
    public final Object invoke(Object value) {
        String name;
        switch (code) {
            case 9:
                name = "soundOn";
                break;
            case 10:
                name = "volume";
                break;
            case 12:
                name = "muteInSilent";
                break;
            default:
                name = "vibrationToggle";
                break;
        }
        onChange.invoke(settings.with(name, value));
        return kotlin.Unit.INSTANCE;
    }
}
