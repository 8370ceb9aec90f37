package coroutines;

/** Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the invented name coroutines.ContinuationImpl (the same as d3.c_2). */
public abstract class ContinuationImpl extends d3.c_2 {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
