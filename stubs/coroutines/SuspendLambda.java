package coroutines;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name coroutines.SuspendLambda (the same as d3.j_2).
 * Code under this name overrides either create(Object, b3.c_2) or create(Object, continuation.Continuation2); each of the two
 * hands on to the other, so a call under either name reaches the one that is overridden.
 */
public abstract class SuspendLambda extends d3.j_2 implements continuation.Continuation2<Object> {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }

    public continuation.Continuation2 create(Object value, continuation.Continuation2 completion) {
        return (continuation.Continuation2) create(value, (b3.c_2) completion);
    }

    @Override
    public b3.c_2 create(Object value, b3.c_2 completion) {
        return create(value, continuation.Continuation2.of(completion));
    }
}
