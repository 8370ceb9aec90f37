/*
 * The keycap panel's switch cards (SettingsScreenContent2 kind 1): each turns its one boolean of
 * the settings on or off and hands the copy to onChange. The code picks the setting: 6 the
 * keycap option, 7 the keycap extra option.
 */
package app.ui;

import app.theme.KeyboardSettings;

public final class PrefToggleAction implements k3.c_2 {
    public final k3.c_2 onChange;
    public final KeyboardSettings prefs;
    public final int code;

    public PrefToggleAction(k3.c_2 onChange, KeyboardSettings prefs, int code) {
        this.onChange = onChange;
        this.prefs = prefs;
        this.code = code;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean on = (Boolean) obj;
        switch (this.code) {
            case 6:
                this.onChange.invoke(this.prefs.with("keycapOption", on));
                break;
            default:
                this.onChange.invoke(this.prefs.with("keycapExtraOption", on));
                break;
        }
        return X2.l_2.a;
    }
}
