/*
 * Coroutine body that passes a captured list to Y2.G_2.n together with a ContextFunction built
 * from the captured Context. invoke makes a fresh copy through create, bound to the same items and
 * context, and runs it at once. invokeSuspend never suspends and returns that result directly.
 */
package app.ui;

import android.content.Context;

import app.theme.ContextFunction;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContextListSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final Context context;

    public ContextListSuspendLambda(List items, Context context, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContextListSuspendLambda(items, context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContextListSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // a.a_2.a0 receives the resume value before the body's single computation.
        a.a_2.a0(result);
        return Y2.G_2.n(new ContextFunction(context, 10), items);
    }
}
