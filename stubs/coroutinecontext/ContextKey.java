package coroutinecontext;

/** Stands in for kotlin.coroutines.CoroutineContext.Key under the invented name coroutinecontext.ContextKey. */
public interface ContextKey<E extends kotlin.coroutines.CoroutineContext.Element> extends kotlin.coroutines.CoroutineContext.Key<E> {
}
