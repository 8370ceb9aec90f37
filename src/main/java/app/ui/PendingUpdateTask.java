/*
 * Coroutine body that sets a shared pending flag to true when the repository's d.h() reports a
 * positive value. invoke builds a fresh instance through create and runs its invokeSuspend once,
 * returning Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PendingUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final v.G0_2 repository;
    public final MutableState pending;

    public PendingUpdateTask(v.G0_2 repository, MutableState pending, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation pair.
        super(2, continuation);
        this.repository = repository;
        this.pending = pending;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a new instance carrying the same repository and state.
        return new PendingUpdateTask(this.repository, this.pending, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        PendingUpdateTask pendingUpdateTask = (PendingUpdateTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit returned in its place.
        pendingUpdateTask.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.a0(result);
        List colors = GradientPalette.gradientColors;
        // Zero or a negative value leaves pending unchanged; this body never sets it back to
        // false.
        if (this.repository.d.h() > 0) {
            List stops = ScoreDisplay.darkThemeStops;
            Boolean value = Boolean.TRUE;
            pending.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
