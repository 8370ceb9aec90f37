package b3;

/** Stands in for kotlin.coroutines.CoroutineContext under its R8 name b3.h_2. */
public interface h_2 extends kotlin.coroutines.CoroutineContext {
}
