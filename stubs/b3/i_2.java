package b3;

/** Stands in for kotlin.coroutines.EmptyCoroutineContext under its R8 name b3.i_2: h is the served object. */
public final class i_2 {
    public static final kotlin.coroutines.EmptyCoroutineContext h = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private i_2() {
    }
}
