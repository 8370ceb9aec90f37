/*
 * Turns a language code into the name the settings overview shows for it (SettingsGroupContent4
 * joins the names with ", "). Kind 26 names the keyboard languages in their own language
 * (SettingsScreensKt.languageNames, the code itself when missing); kind 27 names the languages
 * whose translation model is ready, in the device language (LanguagePacks.displayName).
 */
package app.ui;

import app.dict.LanguagePacks;

public final class LabelFormatter implements k3.c_2 {
    public final int kind;

    public LabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String code = (String) value;
        switch (this.kind) {
            case 26: {
                String name = SettingsScreensKt.languageNames.get(code);
                return name != null ? name : code;
            }
            default:
                return LanguagePacks.displayName(code);
        }
    }
}
