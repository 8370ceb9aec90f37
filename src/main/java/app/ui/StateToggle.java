/*
 * Opens or closes a dialog by writing its boolean state, chosen by kind: 6 and 14 open (true), 7
 * and 15 close (false), as the sections row and the vibration style picker (ComposeLambda5) use
 * them.
 */
package app.ui;

import app.frame.ValueHolder;
import app.function.ClickAction;

public final class StateToggle implements ClickAction {
    public final ValueHolder state;
    public final int kind;

    public StateToggle(ValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 6:
            case 14:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
