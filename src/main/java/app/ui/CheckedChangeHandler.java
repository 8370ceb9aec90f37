/*
 * The word sync switch's change handler (MultiLambda variant 0 remembers it): switching on raises
 * the first state's flag, switching off the second's, so the screen can ask before it acts.
 */
package app.ui;

import app.frame.MutableState;
import functions.Function1;
import kotlin.Unit;

public final class CheckedChangeHandler implements Function1 {
    public final MutableState onState;
    public final MutableState offState;
    public final int kind;

    public CheckedChangeHandler(MutableState onState, MutableState offState, int kind) {
        this.onState = onState;
        this.offState = offState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        if ((Boolean) checked) {
            onState.setValue(Boolean.TRUE);
        } else {
            offState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
