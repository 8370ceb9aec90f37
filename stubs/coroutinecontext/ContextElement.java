package coroutinecontext;

/** Stands in for kotlin.coroutines.CoroutineContext.Element under the invented name coroutinecontext.ContextElement. */
public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
