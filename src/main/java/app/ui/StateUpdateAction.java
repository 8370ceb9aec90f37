/*
 * Builds a no-argument action that writes into an L.X_2 state when invoked. Mode 0 stores the
 * result of Y2.m_2.D0 applied to the current list and the value. Mode 3 calls
 * ActionHandlers.refreshCacheSize before storing the string. Every other mode just stores the
 * string.
 */
package app.ui;

import java.util.List;

public final class StateUpdateAction implements k3.a_2 {
    public final int mode;
    public final String value;
    public final L.X_2 state;

    public StateUpdateAction(String str, L.X_2 mutableState, int i) {
        this.mode = i;
        this.value = str;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                L.X_2 mutableState = this.state;
                // In this mode the state must hold a List, otherwise the cast throws
                // ClassCastException.
                mutableState.setValue(Y2.m_2.D0((List) mutableState.getValue(), this.value));
                break;
            case 1:
                this.state.setValue(this.value);
                break;
            case 2:
                this.state.setValue(this.value);
                break;
            case 3:
                // The cache refresh runs before the new value is stored.
                ActionHandlers.refreshCacheSize();
                this.state.setValue(this.value);
                break;
            case 4:
                this.state.setValue(this.value);
                break;
            case 5:
                this.state.setValue(this.value);
                break;
            default:
                this.state.setValue(this.value);
                break;
        }
        return X2.l_2.a;
    }
}
