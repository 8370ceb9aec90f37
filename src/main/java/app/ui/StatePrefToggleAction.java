/*
 * The keycap panel's linked-option card (SettingsScreenContent2 kind 1, code 14): turns the
 * keycap linked option on or off and hands the copy to onChange. The keycap that was being tried
 * on (the trial's secondary choice) ends with it, since the linked option decides the keycap.
 */
package app.ui;

import app.theme.KeyboardSettings;

public final class StatePrefToggleAction implements k3.c_2 {
    public final k3.c_2 onChange;
    public final KeyboardSettings prefs;
    public final KeyboardScreenConfig state;
    public final int code;

    public StatePrefToggleAction(k3.c_2 onChange, KeyboardSettings prefs, KeyboardScreenConfig state, int code) {
        this.onChange = onChange;
        this.prefs = prefs;
        this.state = state;
        this.code = code;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean on = (Boolean) obj;
        // Mask 29 leaves every choice but the secondary (the keycap) as it is.
        this.state.onTrial.invoke(TrialState.copy$default(this.state.trial, null, null, 29));
        this.onChange.invoke(this.prefs.with("keycapLinkedOption", on));
        return X2.l_2.a;
    }
}
