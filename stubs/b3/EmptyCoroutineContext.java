package b3;

/**
 * Stands in for kotlin.coroutines.EmptyCoroutineContext under the invented name
 * b3.EmptyCoroutineContext (h = the instance): hands every call on to the served object.
 */
public final class EmptyCoroutineContext extends Served {
    public static final EmptyCoroutineContext h = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    kotlin.coroutines.CoroutineContext served() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
