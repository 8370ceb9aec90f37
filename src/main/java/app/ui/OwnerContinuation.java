/*
 * Resumption point for AccountManager.fetchIdToken. It saves the value delivered on resume, sets
 * the sign bit of label and calls fetchIdToken again with itself, so that call can continue where
 * it stopped.
 */
package app.ui;

import coroutines.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountManager owner;

    public OwnerContinuation(AccountManager accountManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = accountManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchIdToken(null, false, this);
    }
}
