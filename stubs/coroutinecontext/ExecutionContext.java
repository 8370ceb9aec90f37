package coroutinecontext;

/** Stands in for kotlin.coroutines.CoroutineContext under the invented name coroutinecontext.ExecutionContext. */
public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
