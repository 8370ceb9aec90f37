/* Invented name (in the R8 package) of kotlin.LazyKt.lazy, the same member as D2.n_2.I: create = lazy. */
package D2;

import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> X2.i_2<T> create(Function0<? extends T> initializer) {
        return n_2.I(initializer);
    }
}
