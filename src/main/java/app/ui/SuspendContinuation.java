/*
 * Continuation object for AccountManager.signInWithGoogle: activity, elapsedMillis and result keep
 * values between calls, and resuming re-enters that method with this object.
 */
package app.ui;

import android.app.Activity;

public final class SuspendContinuation extends d3.c_2 {
    public Activity activity;
    public long elapsedMillis;
    public final AccountManager owner;
    public Object result;
    public int resultState;

    public SuspendContinuation(AccountManager accountManager, d3.c_2 continuation) {
        super(continuation);
        this.owner = accountManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Or-ing in Integer.MIN_VALUE sets the top bit of resultState and keeps its lower bits;
        // signInWithGoogle is then called with a null first argument and this object.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.signInWithGoogle(null, this);
    }
}
