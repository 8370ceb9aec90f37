package app.coroutines;

/** Stands in for kotlin.coroutines.Continuation under the invented name app.coroutines.Continuation2. */
public interface Continuation2<T> extends b3.c_2<T> {
}
