package z3;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlinx.coroutines.internal.ContextScope under its R8 name z3.e_2: a scope over a
 * context, built by the served CoroutineScopeKt.CoroutineScope(context) (which adds a Job when the
 * context has none).
 */
public final class e_2 implements u3.E_2 {
    private final kotlinx.coroutines.CoroutineScope scope;

    public e_2(CoroutineContext context) {
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public String toString() {
        return scope.toString();
    }
}
