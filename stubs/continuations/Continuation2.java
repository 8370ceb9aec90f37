package continuations;

/** Stands in for kotlin.coroutines.Continuation under the invented name continuations.Continuation2. */
public interface Continuation2<T> extends b3.c_2<T> {
}
