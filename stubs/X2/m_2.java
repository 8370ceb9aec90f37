package X2;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for kotlin.UnsafeLazyImpl under its R8 name X2.m_2: the code fills its fields directly
 * (h = initializer, i = value or X2.k_2.a), as the served constructor does.
 */
public final class m_2<T> implements Lazy<T>, Serializable {
    public Object h;
    public Object i = k_2.a;

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        if (i == k_2.a) {
            i = ((Function0<?>) h).invoke();
            h = null;
        }
        return (T) i;
    }

    @Override
    public boolean isInitialized() {
        return i != k_2.a;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
