/*
 * Runs a backup restore for the given context and pending map, and reports the outcome through one
 * of two callbacks. The restore flag is true only when both the stored enabled value and the
 * Boolean in enabledState are true. Any Throwable from the restore is caught and turns into a
 * failure that triggers onFailure. Otherwise onSuccess runs, and invoke always returns Unit.
 */
package app.ui;

import android.content.Context;
import app.frame.ColorsState;
import app.frame.MutableState;
import app.theme.Backup;
import java.util.Map;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SafeInvokeAction implements Function0 {
    public final Context context;
    public final Map pending;
    public final boolean enabled;
    public final MutableState enabledState;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public SafeInvokeAction(Context context, Map pending, boolean enabled, MutableState enabledState, Function0 onSuccess, Function0 onFailure) {
        this.context = context;
        this.pending = pending;
        this.enabled = enabled;
        this.enabledState = enabledState;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke() {
        Object result;
        Context context = this.context;
        Map pending = this.pending;
        ColorsState enabledState = this.enabledState;

        Unit defaultUnit = Unit.INSTANCE;

        // The restore is wrapped as a result; success and failure each trigger their own callback.
        try {
            Backup backup = Backup.INSTANCE;
            boolean enabled = this.enabled;
            // Because of short-circuit evaluation, enabledState is read only when enabled is true.
            Backup.restoreBackup(context, pending, enabled && (Boolean) enabledState.getValue());
            result = defaultUnit;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }

        // onSuccess runs outside the try block, so an exception it throws is not caught here and
        // onFailure is not called.
        if (!(result instanceof Result.Failure)) {
            Unit unit = (Unit) result;
            onSuccess.invoke();
        }

        // The failure's exception is used only to decide whether to call onFailure; it is not
        // passed on or rethrown.
        Throwable t = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (t != null) {
            onFailure.invoke();
        }

        return defaultUnit;
    }
}
