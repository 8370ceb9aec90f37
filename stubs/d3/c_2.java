package d3;

import kotlin.coroutines.Continuation;

/** Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name d3.c_2. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements b3.c_2<Object>, a_2 {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    public c_2(Continuation<Object> completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public b3.c_2 create(Object value, b3.c_2 completion) {
        // The served create(Object, Continuation) throws unless a subclass such as d3.j_2
        // overrides it.
        return b3.c_2.of((kotlin.coroutines.Continuation) super.create(value, (kotlin.coroutines.Continuation) completion));
    }
}
