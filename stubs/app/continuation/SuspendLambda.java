package app.continuation;

/** Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name app.continuation.SuspendLambda (the same as d3.j_2). */
public abstract class SuspendLambda extends d3.j_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }
}
