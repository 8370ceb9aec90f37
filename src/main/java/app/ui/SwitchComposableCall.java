/*
 * Replays one of three SettingsScreensKt calls with the captured state and index, chosen by kind:
 * 0 gives Content, 1 gives showRawResourceText, and anything else gives PageCounter.
 */
package app.ui;

public final class SwitchComposableCall implements k3.e_2 {
    public final int kind;
    public final KeyboardScreenConfig recapData;
    public final int index;

    /**
     * The third int is not stored, and each call passes L.p_2.U(1) instead of captured flags.
     */
    public SwitchComposableCall(KeyboardScreenConfig settingsState, int i, int i2, int i3) {
        this.kind = i3;
        this.recapData = settingsState;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        switch (this.kind) {
            case 0:
                SettingsScreensKt.Content(this.recapData, this.index, composer, L.p_2.U(1));
                return X2.l_2.a;
            case 1:
                SettingsScreensKt.showRawResourceText(this.recapData, this.index, composer, L.p_2.U(1));
                return X2.l_2.a;
            default:
                SettingsScreensKt.PageCounter(this.recapData, this.index, composer, L.p_2.U(1));
                return X2.l_2.a;
        }
    }
}
