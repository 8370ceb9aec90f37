/*
 * Zero-argument action that writes a fixed value, chosen by kind, into one state holder. Kinds 0,
 * 1, 4, 8 to 10, 17, 18 and any unlisted kind write null; kinds 2, 7, 12 and 15 write false; kinds
 * 3, 6, 11, 13, 14 and 16 write true. Kind 5 calls SettingsScreensKt.onSelectMine first and then
 * stores the string __mine. Every branch returns the unit value, so calling the same instance
 * again only repeats the same write.
 */
package app.ui;

public final class ResetAction implements k3.a_2, app.compose.ClickAction {
    public final int kind;
    public final L.X_2 state;

    /**
     * Parameters come as state then kind, the reverse of the field order.
     */
    public ResetAction(L.X_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * The state under its invented name app.frame.MutableState (the statistics reset dialog's flag,
     * StorageSectionContent), which mutableStateOf's state implements as an L.X_2 too.
     */
    public ResetAction(app.frame.MutableState state, int kind) {
        this((L.X_2) state, kind);
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = X2.l_2.a;
        L.X_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                mutableState.setValue(null);
                return unit;
            case 1:
                mutableState.setValue(null);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(null);
                return unit;
            case 5:
                // onSelectMine runs before the write, so its effects happen while the state still
                // holds its old value.
                SettingsScreensKt.onSelectMine();
                mutableState.setValue("__mine");
                return unit;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(null);
                return unit;
            case 9:
                mutableState.setValue(null);
                return unit;
            case 10:
                mutableState.setValue(null);
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                mutableState.setValue(null);
                return unit;
            case 18:
                {
                    Object shared = SettingsScreensKt.sharedState;
                    mutableState.setValue(null);
                    return unit;
                }
            // Any kind outside 0 to 18, including negative ones, clears the state to null just
            // like kind 18.
            default:
                {
                    Object shared = SettingsScreensKt.sharedState;
                    mutableState.setValue(null);
                    return unit;
                }
        }
    }
}
