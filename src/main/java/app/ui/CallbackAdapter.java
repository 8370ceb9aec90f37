/*
 * Click callback over one boolean state, chosen by kind. Kind 4 (the switch row of the panel's
 * dialog body, PanelContent2) turns the state over: a tap on the row flips the switch.
 */
package app.ui;

public final class CallbackAdapter implements k3.a_2 {
    public final L.X_2 state;
    public final int kind;

    public CallbackAdapter(L.X_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return X2.l_2.a;
        }
    }
}
