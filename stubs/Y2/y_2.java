package Y2;

/**
 * Stands in for kotlin.collections.IndexedValue under its R8 name Y2.y_2 (a = index, b = value).
 * The served data class is final with other field names, so this is the same two-field value.
 */
public final class y_2<T> {
    public final int a;
    public final T b;

    public y_2(int index, T value) {
        this.a = index;
        this.b = value;
    }

    public kotlin.collections.IndexedValue<T> toIndexedValue() {
        return new kotlin.collections.IndexedValue<T>(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y_2 && toIndexedValue().equals(((y_2<?>) other).toIndexedValue());
    }

    @Override
    public int hashCode() {
        return toIndexedValue().hashCode();
    }

    @Override
    public String toString() {
        return toIndexedValue().toString();
    }
}
