package lambdas;

/** Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name lambdas.SuspendLambda (the same as d3.j_2). */
public abstract class SuspendLambda extends d3.j_2 implements continuations.Continuation2<Object> {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }

    /** The code under this name overrides create(Object, continuations.Continuation2); the R8-named create hands on to it. */
    public continuations.Continuation2 create(Object value, continuations.Continuation2 completion) {
        throw new UnsupportedOperationException("create(Object, Continuation2) has not been overridden");
    }

    @Override
    public b3.c_2 create(Object value, b3.c_2 completion) {
        return create(value, continuations.Continuation2.of(completion));
    }
}
