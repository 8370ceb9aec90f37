/*
 * Click action that reports the sound profile and volume from a captured KeyboardSettings object
 * to a two-argument callback. Both kind values make the same call, profile first and volume
 * second, read from that object each time the action runs.
 */
package app.ui;

import app.theme.KeyboardSettings;

public final class ValueCallbackInvoker implements functions.ClickAction, app.function.ClickAction {
    public final int kind;
    public final functions.Function2 $onSettingsChange;
    public final KeyboardSettings $settings;

    public ValueCallbackInvoker(functions.Function2 function2, KeyboardSettings keyboardSettings, int i) {
        this.kind = i;
        this.$onSettingsChange = function2;
        this.$settings = keyboardSettings;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                functions.Function2 function2 = this.$onSettingsChange;
                KeyboardSettings keyboardSettings = this.$settings;
                String str = keyboardSettings.soundProfile;
                Float f = keyboardSettings.volume;
                // volume is a boxed Float, so whatever it holds, null included, reaches the
                // callback unchanged.
                function2.invoke(str, f);
                return base.Unit.INSTANCE;
            default:
                functions.Function2 function22 = this.$onSettingsChange;
                KeyboardSettings keyboardSettings2 = this.$settings;
                String str2 = keyboardSettings2.soundProfile;
                Float f2 = keyboardSettings2.volume;
                function22.invoke(str2, f2);
                return base.Unit.INSTANCE;
        }
    }
}
