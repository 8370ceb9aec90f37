/*
 * Decides in a coroutine whether a recap is due. It loads usage statistics from the app files
 * directory and takes their daily counts. It checks for a "recap-early" marker file in the
 * no-backup directory and passes that, the counts and the current local time to
 * MathUtil.isRecapDue. Any exception during that work becomes a Result failure and is answered
 * with false. create makes a new instance per run that carries the context and the scope, and
 * invoke runs the body at once; the body has no suspension point.
 */
package app.ui;

import android.content.Context;

import app.base.ComparisonBase;
import app.theme.ResourceSupplier;
import app.theme.StatsStore;
import app.util.MathUtil;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;

public final class RecapEarlyCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Context appContext;

    public RecapEarlyCheck(Context context, Continuation continuation) {
        super(2, continuation);
        this.appContext = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecapEarlyCheck recapEarlyCheck = new RecapEarlyCheck(this.appContext, continuation);
        recapEarlyCheck.scope = obj;
        return recapEarlyCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecapEarlyCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure, before any file work starts.
        ComparisonBase.throwOnFailure(obj);
        Context context = this.appContext;
        Object result;
        try {
            File filesDir = context.getFilesDir();
            ResourceSupplier resourceSupplier = new ResourceSupplier(15);
            StatsStore statsStore = new StatsStore(filesDir, resourceSupplier);
            statsStore.load();
            LocalDateTime time = LocalDateTime.now();
            LinkedHashMap map = statsStore.snapshot();
            File noBackupFilesDir = context.getNoBackupFilesDir();
            result = RecapSchedule.isRecapDue(time, map, new File(noBackupFilesDir, "recap-early").exists());
        } catch (Throwable e) {
            result = ComparisonBase.createFailure(e);
        }
        // A failed check counts as false
        return result instanceof Result.Failure ? Boolean.FALSE : result;
    }
}
