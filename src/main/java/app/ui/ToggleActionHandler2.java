/*
 * Renders one settings-screen section chosen by kind, passing the held SettingsState and the
 * composer to a SettingsScreensKt function. invoke is cast to take the composer and a changed
 * argument. The changed argument is read as a Number, but each call passes L.p_2.U(1) instead,
 * except kind 8, which passes L.p_2.U(433). Several kinds share a target: 4 and 5 both call
 * showLastBackupTime, and 9, 10 and any unlisted kind call VolumeIndicator.
 */
package app.ui;

import app.theme.ActionMode;

public final class ToggleActionHandler2 implements k3.e_2 {
    public final int kind;
    public final KeyboardScreenConfig target;

    public ToggleActionHandler2(KeyboardScreenConfig settingsState, int index, int kind) {
        this.kind = kind;
        this.target = settingsState;
    }

    /**
     * Always builds the showMine handler (kind 8).
     */
    public ToggleActionHandler2(KeyboardScreenConfig target, int unused) {
        this.kind = 8;
        ActionMode mode = ActionMode.MINE;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = X2.l_2.a;
        int kind = this.kind;
        KeyboardScreenConfig settingsState = this.target;
        // composerArg must be an L.o_2 and changedArg a Number, or the casts throw before any
        // section is drawn.
        L.o_2 composer = (L.o_2) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                SettingsScreensKt.unitPicker(settingsState, composer, L.p_2.U(1));
                return unit;
            case 1:
                SettingsScreensKt.ThemedContent(settingsState, composer, L.p_2.U(1));
                return unit;
            case 2:
                SettingsScreensKt.renderMaterialYouSection(settingsState, composer, L.p_2.U(1));
                return unit;
            case 3:
                SettingsScreensKt.drawHeaderCard(settingsState, composer, L.p_2.U(1));
                return unit;
            case 4:
                SettingsScreensKt.showLastBackupTime(settingsState, composer, L.p_2.U(1));
                return unit;
            case 5:
                SettingsScreensKt.showLastBackupTime(settingsState, composer, L.p_2.U(1));
                return unit;
            case 6:
                SettingsScreensKt.renderCountSummary(settingsState, composer, L.p_2.U(1));
                return unit;
            case 7:
                SettingsScreensKt.showBackupSettings(settingsState, composer, L.p_2.U(1));
                return unit;
            case 8:
                int changed = L.p_2.U(433);
                ActionMode mode = ActionMode.MINE;
                SettingsScreensKt.showMine(settingsState, composer, changed);
                return unit;
            case 9:
                SettingsScreensKt.VolumeIndicator(settingsState, composer, L.p_2.U(1));
                return unit;
            case 10:
                SettingsScreensKt.VolumeIndicator(settingsState, composer, L.p_2.U(1));
                return unit;
            case 11:
                SettingsScreensKt.ShowStickerPreview(settingsState, composer, L.p_2.U(1));
                return unit;
            case 12:
                SettingsScreensKt.SettingsSection(settingsState, composer, L.p_2.U(1));
                return unit;
            // Any kind above 12, or below 0, still renders VolumeIndicator rather than failing.
            default:
                SettingsScreensKt.VolumeIndicator(settingsState, composer, L.p_2.U(1));
                return unit;
        }
    }
}
