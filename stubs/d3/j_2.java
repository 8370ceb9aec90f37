package d3;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name d3.j_2. It extends
 * d3.c_2, R8's name of the served ContinuationImpl (SuspendLambda's own base), and keeps the arity as
 * SuspendLambda does; SuspendLambda itself implements Function<Object>, which a Java subclass that
 * implements a raw k3 function interface cannot inherit. The code overrides create(Object, b3.c_2);
 * the served create(Object, Continuation) hands on to it, with the served completion and scope
 * under their R8 names (b3.c_2, u3.E_2).
 */
public abstract class j_2 extends c_2 {
    private final int arity;

    public j_2(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    public j_2(int arity) {
        this(arity, null);
    }

    public int getArity() {
        return arity;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation create(Object value, Continuation completion) {
        Object scope = value instanceof kotlinx.coroutines.CoroutineScope ? u3.E_2.of((kotlinx.coroutines.CoroutineScope) value) : value;
        return create(scope, b3.c_2.of(completion));
    }
}
