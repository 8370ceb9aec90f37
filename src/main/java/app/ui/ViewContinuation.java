/*
 * Continuation that records the resumed value in result and re-enters
 * ComposeHelpers.runHapticSequence with itself as the final argument.
 */
package app.ui;

import android.view.View;

public final class ViewContinuation extends d3.c_2 {
    public k3.a_2 firstAction;
    public k3.a_2 secondAction;
    public u3.E_2 scope;
    public u.c_2 firstItem;
    public k3.a_2 thirdAction;
    public L.X_2 state;
    public View view;
    public u.c_2 secondItem;
    public u.c_2 thirdItem;
    public Object result;
    /**
     * invokeSuspend sets only the sign bit and keeps the lower bits, e.g. label 1 becomes
     * Integer.MIN_VALUE | 1.
     */
    public int label;

    public ViewContinuation(b3.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        // All other arguments are passed as null, and the call's result is returned unchanged.
        return ComposeHelpers.runHapticSequence(null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
