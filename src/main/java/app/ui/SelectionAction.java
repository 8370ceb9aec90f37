/*
 * Click callback that passes VoiceUiUtils.withLanguageTag(settings, value) to config.onChange.
 */
package app.ui;

import app.keyboard.VoiceUiUtils;
import app.theme.KeyboardSettings;

public final class SelectionAction implements k3.a_2 {
    /**
     * Chooses a switch branch in invoke, and every branch makes the same onChange call.
     */
    public final int variant;
    public final KeyboardScreenConfig config;
    public final KeyboardSettings settings;
    public final String value;

    public SelectionAction(KeyboardScreenConfig keyboardScreenConfig, KeyboardSettings keyboardSettings, String str, int i) {
        this.variant = i;
        this.config = keyboardScreenConfig;
        this.settings = keyboardSettings;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.config.onChange.invoke(VoiceUiUtils.withLanguageTag(this.settings, this.value));
                return X2.l_2.a;
            default:
                this.config.onChange.invoke(VoiceUiUtils.withLanguageTag(this.settings, this.value));
                return X2.l_2.a;
        }
    }
}
