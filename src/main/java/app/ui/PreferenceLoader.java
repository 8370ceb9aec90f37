/*
 * Coroutine body that returns ThemeSnapshot.renderSnapshot for a fixed context, preference key and
 * type, always passing "off" as the last argument. Callers start it through invoke, which creates
 * a fresh copy and runs it right away.
 */
package app.ui;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PreferenceLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String prefKey;
    public final int type;

    public PreferenceLoader(Context context, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.prefKey = str;
        this.type = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance bound to the given continuation, carrying over the same
        // context, key and type; the scope argument is ignored.
        return new PreferenceLoader(this.context, this.prefKey, this.type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The new instance runs at once with Unit. The body never suspends itself, so the result
        // is whatever renderSnapshot returns.
        return ((PreferenceLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.a0(obj);
        return ThemeSnapshot.renderSnapshot(this.type, this.context, this.prefKey, "off");
    }
}
