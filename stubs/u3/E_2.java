package u3;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlinx.coroutines.CoroutineScope under its R8 name u3.E_2. of() hands a served
 * scope on under this name (the same one when it already is a u3.E_2).
 */
public interface E_2 extends kotlinx.coroutines.CoroutineScope {
    static E_2 of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof E_2) {
            return (E_2) scope;
        }
        return new E_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }

            @Override
            public String toString() {
                return scope.toString();
            }
        };
    }
}
