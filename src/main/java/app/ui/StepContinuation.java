/*
 * Keeps the suspended state of AccountManager.signOut, its label and last result, and re-enters
 * signOut when the coroutine resumes.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountManager owner;

    public StepContinuation(AccountManager accountManager, Continuation continuation) {
        super(continuation);
        this.owner = accountManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, so signOut continues from the saved
        // label; it receives null as its first argument on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signOut(null, this);
    }
}
