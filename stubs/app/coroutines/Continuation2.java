package app.coroutines;

/** Stands in for kotlin.coroutines.Continuation under the invented name app.coroutines.Continuation2. */
public interface Continuation2<T> extends b3.c_2<T> {
    /** Hands a served Continuation on under this name (the same one when it already is one). */
    static <T> Continuation2<T> of(kotlin.coroutines.Continuation<T> continuation) {
        if (continuation == null || continuation instanceof Continuation2) {
            return (Continuation2<T>) continuation;
        }
        return new Continuation2<T>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }

            @Override
            public String toString() {
                return continuation.toString();
            }
        };
    }
}
