/*
 * A no-argument action that passes one fixed value to the stored callback, chosen by mode: an
 * empty string for 0, a SettingsItem for 1 to 3, and Float 1.0 otherwise.
 */
package app.ui;

public final class ModeSelectAction2 implements k3.a_2 {
    public final int mode;
    public final k3.c_2 callback;

    public ModeSelectAction2(k3.c_2 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                callback.invoke("");
                return X2.l_2.a;
            case 1: {
                SettingCategory x = SettingCategory.WORDS;
                callback.invoke(x);
                return X2.l_2.a;
            }
            case 2: {
                SettingCategory x = SettingCategory.SIGNATURE;
                callback.invoke(x);
                return X2.l_2.a;
            }
            case 3: {
                SettingCategory x = SettingCategory.ACCOUNT;
                callback.invoke(x);
                return X2.l_2.a;
            }
            // Any other mode, including negative ones, ends here, so the callback must accept a
            // Float as well as String and SettingsItem values.
            default: {
                Float f = Float.valueOf(1.0f);
                callback.invoke(f);
                return X2.l_2.a;
            }
        }
    }
}
