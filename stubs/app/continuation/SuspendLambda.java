package app.continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name app.continuation.SuspendLambda (the same as d3.j_2).
 * The code under this name overrides create(Object, app.coroutines.Continuation2); the R8-named create hands on to it.
 */
public abstract class SuspendLambda extends d3.j_2 implements app.coroutines.Continuation2<Object> {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }

    public app.coroutines.Continuation2 create(Object value, app.coroutines.Continuation2 completion) {
        throw new UnsupportedOperationException("create(Object, Continuation2) has not been overridden");
    }

    @Override
    public b3.c_2 create(Object value, b3.c_2 completion) {
        return create(value, app.coroutines.Continuation2.of(completion));
    }
}
