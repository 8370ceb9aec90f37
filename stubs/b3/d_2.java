package b3;

/**
 * Stands in for kotlin.coroutines.ContinuationInterceptor.Key under its R8 name b3.d_2: h is this
 * name's key, equal to the served ContinuationInterceptor.Key.
 */
public final class d_2 implements kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> {
    public static final d_2 h = new d_2();

    private d_2() {
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other == kotlin.coroutines.ContinuationInterceptor.Key;
    }

    @Override
    public int hashCode() {
        return kotlin.coroutines.ContinuationInterceptor.Key.hashCode();
    }
}
