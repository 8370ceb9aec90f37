package X2;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for kotlin.SynchronizedLazyImpl under its R8 name X2.i_2. The served class is final, so
 * this hands every call on to the served kotlin.LazyKt.lazy(initializer).
 */
public final class i_2<T> implements Lazy<T>, Serializable {
    private final kotlin.Lazy<T> lazy;

    public i_2(Function0<T> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
