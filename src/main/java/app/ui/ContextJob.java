/*
 * Coroutine body that calls BackupScheduler.INSTANCE.backupNow with the captured Context. Unlike
 * the other jobs, invoke returns whatever invokeSuspend returns, so the caller sees backupNow's
 * result rather than Unit.
 */
package app.ui;

import app.base.ComparisonBase;
import android.content.Context;
import app.theme.BackupScheduler;
import app.coroutines.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.continuation.SuspendLambda;
import app.functions.Function2;
import kotlin.Unit;
import app.scope.CoroutineScope;

public final class ContextJob extends SuspendLambda implements Function2 {
    public final Context context;

    public ContextJob(Context context, Continuation2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ContextJob(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContextJob) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value passes through throwOnFailure before the backup starts.
        ComparisonBase.throwOnFailure(obj);
        return BackupScheduler.INSTANCE.backupNow(this.context);
    }
}
