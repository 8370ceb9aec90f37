/*
 * Turns one settings menu tap into an effect chosen by the action code given at construction. Most
 * codes open a SettingsItem through config.onOpen, and code 1 calls onOpenSignature. Codes 2 and
 * 15 hand a changed copy of config.settings to config.onChange. Codes 4 and 7 compute and return a
 * number instead of causing an effect. Any unlisted code, including a negative one, falls to the
 * default and opens ACCOUNT.
 */
package app.ui;

import app.theme.KeyboardSettings;

public final class SettingsMenuAction implements k3.a_2, app.compose.ClickAction {

    /**
     * Several codes share a target: 0, 3, 12 and the default open ACCOUNT; 5, 11 and 18 open
     * BUY_BP; 6 and 10 open PASS.
     */
    public final int action;
    public final KeyboardScreenConfig config;

    public SettingsMenuAction(KeyboardScreenConfig config, int action) {
        this.action = action;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                this.config.onOpen.invoke(SettingCategory.ACCOUNT);
                return X2.l_2.a;
            case 1:
                this.config.onOpenSignature.invoke();
                return X2.l_2.a;
            case 2:
                {
                    KeyboardScreenConfig keyboardScreenConfig = this.config;
                    // The copy passes System.currentTimeMillis() in one long slot and placeholders
                    // everywhere else. Its trailing int arguments differ from those in code 15.
                    long currentTimeMillis = System.currentTimeMillis();
                    KeyboardSettings updated = KeyboardSettings.copy(keyboardScreenConfig.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, currentTimeMillis, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1025, -1, -1, 255);
                    // The updated copy is only handed to onChange; config.settings itself is not
                    // reassigned here.
                    keyboardScreenConfig.onChange.invoke(updated);
                    return X2.l_2.a;
                }
            case 3:
                this.config.onOpen.invoke(SettingCategory.ACCOUNT);
                return X2.l_2.a;
            case 4:
                {
                    KeyboardScreenConfig keyboardScreenConfig2 = this.config;
                    KeyboardSettings keyboardSettings = keyboardScreenConfig2.settings;
                    int pageCount = keyboardScreenConfig2.pageCount;
                    // Unlike the other codes, this returns a boxed Long instead of X2.l_2.a. A
                    // negative pageCount is clamped to 0 before KeyboardSettings.valueAt, so
                    // pageCount -1 reads as 0 with the same rowCount.
                    return (long) KeyboardSettings.valueAt(keyboardSettings, pageCount < 0 ? 0 : pageCount, keyboardScreenConfig2.rowCount);
                }
            case 5:
                this.config.onOpen.invoke(SettingCategory.BUY_BP);
                return X2.l_2.a;
            case 6:
                this.config.onOpen.invoke(SettingCategory.PASS);
                return X2.l_2.a;
            case 7:
                {
                    KeyboardScreenConfig keyboardScreenConfig3 = this.config;
                    KeyboardSettings keyboardSettings2 = keyboardScreenConfig3.settings;
                    int pageCount = keyboardScreenConfig3.pageCount;
                    // This computation is identical to code 4, so both codes return the same value
                    // for the same config.
                    return (long) KeyboardSettings.valueAt(keyboardSettings2, pageCount < 0 ? 0 : pageCount, keyboardScreenConfig3.rowCount);
                }
            case 8:
                this.config.onOpen.invoke(SettingCategory.SHORTCUTS);
                return X2.l_2.a;
            case 9:
                this.config.onOpen.invoke(SettingCategory.POLICY);
                return X2.l_2.a;
            case 10:
                this.config.onOpen.invoke(SettingCategory.PASS);
                return X2.l_2.a;
            case 11:
                this.config.onOpen.invoke(SettingCategory.BUY_BP);
                return X2.l_2.a;
            case 12:
                this.config.onOpen.invoke(SettingCategory.ACCOUNT);
                return X2.l_2.a;
            case 13:
                this.config.onOpen.invoke(SettingCategory.PRIVACY);
                return X2.l_2.a;
            case 14:
                this.config.onOpen.invoke(SettingCategory.WHATS_NEW);
                return X2.l_2.a;
            case 15:
                {
                    KeyboardScreenConfig keyboardScreenConfig4 = this.config;
                    // Where code 2 passes the current time, this copy passes 0L, and its trailing
                    // int arguments are different. The result goes to config.onChange in the same
                    // way.
                    KeyboardSettings updated = KeyboardSettings.copy(keyboardScreenConfig4.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -4097, -1, 255);
                    keyboardScreenConfig4.onChange.invoke(updated);
                    return X2.l_2.a;
                }
            case 16:
                this.config.onOpen.invoke(SettingCategory.TERMS);
                return X2.l_2.a;
            case 17:
                this.config.onOpen.invoke(SettingCategory.LICENSES);
                return X2.l_2.a;
            case 18:
                this.config.onOpen.invoke(SettingCategory.BUY_BP);
                return X2.l_2.a;
            default:
                // Reached by every code not matched above, so out-of-range values still open
                // ACCOUNT rather than failing.
                this.config.onOpen.invoke(SettingCategory.ACCOUNT);
                return X2.l_2.a;
        }
    }
}
