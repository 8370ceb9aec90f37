/*
 * Captures a SettingsState, two flags, two click actions, a v.G0_2 list state and a compact flag.
 * When invoked with a composer, it passes them unchanged to ActionHandlers.SettingsScreen.
 */
package app.ui;

public final class SettingsRowLambda implements k3.e_2 {
    public final app.ui.KeyboardScreenConfig state;
    public final boolean enabled;
    public final boolean visible;
    public final k3.a_2 onClick;
    public final k3.a_2 onLongClick;
    public final v.G0_2 style;
    public final boolean compact;

    public SettingsRowLambda(app.ui.KeyboardScreenConfig settingsState, boolean z, boolean z2, k3.a_2 clickAction, k3.a_2 clickAction2, v.G0_2 listState, boolean z3, int i) {
        this.state = settingsState;
        this.enabled = z;
        this.visible = z2;
        this.onClick = clickAction;
        this.onLongClick = clickAction2;
        this.style = listState;
        this.compact = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        // Flags are always L.p_2.U(1), regardless of the captured values.
        int flags = L.p_2.U(1);
        app.ui.KeyboardScreenConfig settingsState = this.state;
        v.G0_2 listState = this.style;
        boolean z = this.compact;
        app.ui.ActionHandlers.SettingsScreen(settingsState, this.enabled, this.visible, this.onClick, this.onLongClick, listState, z, composer, flags);
        return X2.l_2.a;
    }
}
