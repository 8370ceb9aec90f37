package b3;

/** Stands in for kotlin.coroutines.CoroutineContext under the invented name b3.CoroutineContext. */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
    @Override
    CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key);
}
