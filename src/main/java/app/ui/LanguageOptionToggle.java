/*
 * The switch handler of a language's own option on the languages screen (SettingsListContent):
 * kind 1 sets the Vietnamese option, kind 2 the Persian one, in a copy of settings that goes to
 * onChange.
 */
package app.ui;

import app.theme.KeyboardSettings;

public final class LanguageOptionToggle implements k3.c_2 {
    public final int kind;
    public final k3.c_2 onChange;
    public final KeyboardSettings settings;

    public LanguageOptionToggle(k3.c_2 onChange, KeyboardSettings settings, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object value) {
        boolean on = (Boolean) value;
        switch (this.kind) {
            case 1:
                this.onChange.invoke(this.settings.with("vietnameseOption", on));
                break;
            default:
                this.onChange.invoke(this.settings.with("persianOption", on));
                break;
        }
        return X2.l_2.a;
    }
}
