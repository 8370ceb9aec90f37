package b3;

/**
 * Stands in for kotlin.coroutines.CombinedContext under the invented name b3.CombinedContext
 * (arguments in R8's order: element, then the rest): hands every call on to a served one.
 */
public final class CombinedContext extends Served {
    private final kotlin.coroutines.CoroutineContext combined;

    public CombinedContext(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext left) {
        this.combined = new kotlin.coroutines.CombinedContext(left, element);
    }

    @Override
    kotlin.coroutines.CoroutineContext served() {
        return combined;
    }
}
