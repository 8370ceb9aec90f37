package c3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the continuation that kotlin.coroutines.intrinsics.createCoroutineUnintercepted
 * makes for a suspend function that is not a lambda (R8 name c3.c_2): it hands on to the served
 * createCoroutineUnintercepted(block, receiver, completion).
 */
public final class c_2 implements b3.c_2<Object> {
    private final Continuation<kotlin.Unit> coroutine;

    @SuppressWarnings("unchecked")
    public c_2(b3.c_2 completion, kotlin.coroutines.CoroutineContext context, Object block, Object receiver) {
        this.coroutine = kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(
                (Function2<Object, Continuation<? super Object>, Object>) block, receiver, (Continuation<Object>) (Continuation<?>) completion);
    }

    @Override
    public CoroutineContext getContext() {
        return coroutine.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        coroutine.resumeWith(result);
    }
}
