package suspending;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name
 * suspending.SuspendLambda (the same as d3.j_2), for the code that writes create with the
 * completion under the invented name continuations.Continuation2: the served create hands on to it.
 */
public abstract class SuspendLambda extends d3.j_2 implements continuations.Continuation2<Object> {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }

    public abstract continuations.Continuation2 create(Object value, continuations.Continuation2 completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final b3.c_2 create(Object value, b3.c_2 completion) {
        if (completion == null || completion instanceof continuations.Continuation2) {
            return create(value, (continuations.Continuation2) completion);
        }
        final b3.c_2 served = completion;
        return create(value, new continuations.Continuation2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return served.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                served.resumeWith(result);
            }
        });
    }
}
