/* Stands in for androidx.collection.LongSparseArray, over the framework android.util.LongSparseArray. */
package androidx.collection;

public class LongSparseArray<E> extends android.util.LongSparseArray<E> {
    public LongSparseArray() {
        super();
    }

    public LongSparseArray(int initialCapacity) {
        super(initialCapacity);
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public boolean containsKey(long key) {
        return indexOfKey(key) >= 0;
    }
}
