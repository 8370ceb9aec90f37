/*
 * A click callback that sets flag to true, performs haptic feedback on view, then calls c() on
 * state; both caseIndex branches run these three steps in that order.
 */
package app.ui;

import android.view.View;

public final class HapticClickAction implements k3.c_2 {
    public final int caseIndex;
    public final o0.b_2 state;
    public final L.X_2 flag;
    public final View view;

    public HapticClickAction(o0.b_2 state, L.X_2 flag, View view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.flag = flag;
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        switch (caseIndex) {
            case 0:
            {
                // The argument must be a c0.b_2 or the cast throws; it is not used after that.
                c0.b_2 helper = (c0.b_2) o;
                Boolean bool_true = Boolean.TRUE;
                flag.setValue(bool_true);
                view.performHapticFeedback(4);
                state.c();
                return X2.l_2.a;
            }
            default:
            {
                c0.b_2 helper = (c0.b_2) o;
                Boolean bool_true = Boolean.TRUE;
                flag.setValue(bool_true);
                view.performHapticFeedback(4);
                state.c();
                return X2.l_2.a;
            }
        }
    }
}
