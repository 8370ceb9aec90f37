/*
 * Sets or flips a single L.X_2 state holder when invoked without arguments, with the operation
 * chosen by the mode fixed at construction. Most modes write a constant TRUE, FALSE or null and
 * return X2.l_2.a. Mode 27 replaces a list value with a derived one, and modes 28 and above toggle
 * a Boolean.
 */
package app.ui;

import java.util.List;

public final class FlagSetterAction implements k3.a_2 {
    public final int mode;
    public final L.X_2 state;

    public FlagSetterAction(L.X_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Modes 0–2, 8, 11, 18, 22, 24 and 26 write TRUE. Modes 3–7, 10, 14, 17, 19, 20, 23 and 25
        // write FALSE. Modes 12, 13, 15, 16 and 21 write null.
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return X2.l_2.a;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return X2.l_2.a;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return X2.l_2.a;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return X2.l_2.a;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return X2.l_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return X2.l_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return X2.l_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return X2.l_2.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return X2.l_2.a;
            // Mode 9 is the only mode that returns Boolean.TRUE instead of X2.l_2.a, so its caller
            // can see a Boolean result.
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Boolean.TRUE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return X2.l_2.a;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return X2.l_2.a;
            case 12:
                this.state.setValue(null);
                return X2.l_2.a;
            case 13:
                this.state.setValue(null);
                return X2.l_2.a;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return X2.l_2.a;
            case 15:
                this.state.setValue(null);
                return X2.l_2.a;
            case 16:
                this.state.setValue(null);
                return X2.l_2.a;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return X2.l_2.a;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return X2.l_2.a;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return X2.l_2.a;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return X2.l_2.a;
            case 21:
                this.state.setValue(null);
                return X2.l_2.a;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return X2.l_2.a;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return X2.l_2.a;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return X2.l_2.a;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return X2.l_2.a;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return X2.l_2.a;
            case 27:
                // Requires the current value to be a List. The list is passed to Y2.m_2.l0, and
                // that call's result is written back as the new value.
                L.X_2 listState = this.state;
                listState.setValue(Y2.m_2.l0((List) listState.getValue()));
                return X2.l_2.a;
            // Toggling requires a non-null Boolean in the state. A null value fails when
            // booleanValue() is called. Every mode from 29 upward behaves the same as 28.
            case 28:
                L.X_2 toggleState = this.state;
                toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
                return X2.l_2.a;
            default:
                L.X_2 otherToggleState = this.state;
                otherToggleState.setValue(Boolean.valueOf(!((Boolean) otherToggleState.getValue()).booleanValue()));
                return X2.l_2.a;
        }
    }
}
