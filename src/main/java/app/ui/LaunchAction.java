/*
 * Click handler that first clears a loading flag and then launches an account coroutine in the
 * given scope. Kind 0 launches DeleteAccount and any other kind launches AccountTask. Both tasks
 * are built from the same context, key and four state holders, so the two branches differ only in
 * which task type is started.
 */
package app.ui;

import android.content.Context;

import app.frame.MutableState;
import coroutines.CoroutineScope;
import coroutines.Launcher;
import functions.ClickAction;
import stdlib.Unit;

public final class LaunchAction implements ClickAction {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState loading;
    public final Context context;
    public final String key;
    public final MutableState dataState;
    public final MutableState errorState;
    public final MutableState contextState;
    public final MutableState resultState;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The flag is cleared before the task is launched, so it already reads false
                    // when the task starts.
                    this.loading.setValue(Boolean.FALSE);
                    Context ctx = this.context;
                    MutableState contextState = this.contextState;
                    MutableState resultState = this.resultState;
                    String key = this.key;
                    MutableState dataState = this.dataState;
                    MutableState errorState = this.errorState;
                    DeleteAccount task = new DeleteAccount(ctx, key, dataState, errorState, contextState, resultState, null);
                    // The null and 3 arguments are passed unchanged to launch for both kinds.
                    Launcher.launch(this.scope, null, task, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.loading.setValue(Boolean.FALSE);
                    Context ctx = this.context;
                    MutableState contextState = this.contextState;
                    MutableState resultState = this.resultState;
                    String key = this.key;
                    MutableState dataState = this.dataState;
                    MutableState errorState = this.errorState;
                    AccountTask task = new AccountTask(ctx, key, dataState, errorState, contextState, resultState, null);
                    Launcher.launch(this.scope, null, task, 3);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Arguments map by position. The second argument becomes the loading flag. The four trailing
     * states become data, error, context and result, in that order. The final int picks the task
     * type.
     */
    public LaunchAction(CoroutineScope scope, MutableState mutableState, Context context, String str, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.loading = mutableState;
        this.context = context;
        this.key = str;
        this.dataState = mutableState3;
        this.errorState = mutableState4;
        this.contextState = mutableState5;
        this.resultState = mutableState6;
    }
}
