package continuation;

/** Stands in for kotlin.coroutines.Continuation under the invented name continuation.Continuation2. */
public interface Continuation2<T> extends b3.c_2<T> {
}
