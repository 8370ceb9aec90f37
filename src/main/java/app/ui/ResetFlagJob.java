/*
 * One-shot coroutine body that consumes the global DebugFlags.debugEnabled switch. When the switch
 * is set, it clears it and, if flagState currently reads false, sets resetState to true. create
 * copies the two captured states into a fresh instance bound to the given continuation, and invoke
 * runs that copy's body once and always returns Unit.
 */
package app.ui;

import app.base.ComparisonBase;
import app.frame.MutableState;
import app.coroutines.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.continuation.SuspendLambda;
import app.functions.Function2;
import app.lang.Unit;
import app.scope.CoroutineScope;

public final class ResetFlagJob extends SuspendLambda implements Function2 {
    public final MutableState flagState;
    public final MutableState resetState;

    public ResetFlagJob(MutableState mutableState, MutableState mutableState2, Continuation2 continuation) {
        super(2, continuation);
        this.flagState = mutableState;
        this.resetState = mutableState2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ResetFlagJob(this.flagState, this.resetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetFlagJob resetFlagJob = (ResetFlagJob) create((CoroutineScope) obj, (Continuation2) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        resetFlagJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComparisonBase.throwOnFailure(obj);
        boolean debugEnabled = DebugFlags.debugEnabled;
        if (DebugFlags.debugEnabled) {
            // The switch is cleared before the check below, so a later launch of this job does
            // nothing until something sets the switch again.
            DebugFlags.debugEnabled = false;
            if (!ComposeHelpers.getBooleanState(this.flagState)) {
                this.resetState.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
