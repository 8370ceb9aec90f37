/*
 * Restart lambda that recomposes one of three settings composables with a stored
 * KeyboardScreenConfig and string: kinds 0 and 1 both call SuggestionList, kind 2 calls SettingRow
 * and any other kind calls showMessage. Every branch ignores the incoming Integer's value and
 * passes updateChangedFlags(1), so the flags are the same on every recomposition whatever the
 * caller passed.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;

public final class ActionComposable implements functions.Function2 {
    public final int kind;
    public final KeyboardScreenConfig $paramItem;
    public final String $paramValue;

    public ActionComposable(KeyboardScreenConfig keyboardScreenConfig, String str, int i, int i2) {
        this.kind = i2;
        this.$paramItem = keyboardScreenConfig;
        this.$paramValue = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind values above 2 all reach showMessage, so no kind value is rejected.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags = ComposerKt.updateChangedFlags(1);
                SettingsScreensKt.SuggestionList(this.$paramItem, this.$paramValue, composer, iUpdateChangedFlags);
                return base.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = ComposerKt.updateChangedFlags(1);
                SettingsScreensKt.SuggestionList(this.$paramItem, this.$paramValue, composer2, iUpdateChangedFlags2);
                return base.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags3 = ComposerKt.updateChangedFlags(1);
                SettingsScreensKt.SettingRow(this.$paramItem, this.$paramValue, composer3, iUpdateChangedFlags3);
                return base.Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags4 = ComposerKt.updateChangedFlags(1);
                SettingsScreensKt.showMessage(this.$paramItem, this.$paramValue, composer4, iUpdateChangedFlags4);
                return base.Unit.INSTANCE;
        }
    }
}
