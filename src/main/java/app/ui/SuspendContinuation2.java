/*
 * Continuation for AppHolder.load. On resumption it stores the result, sets the state sign bit and
 * calls load again with itself and a null first argument.
 */
package app.ui;

import android.content.Context;

public final class SuspendContinuation2 extends d3.c_2 {
    public Context context;
    public Object result;
    public int state;
    public final AppHolder owner;

    public SuspendContinuation2(AppHolder owner, d3.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit flags this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
