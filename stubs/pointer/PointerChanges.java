/* Invented name of androidx.collection.LongSparseArray (the pointer changes by id). */
package pointer;

public class PointerChanges<E> extends androidx.collection.LongSparseArray<E> {
    public PointerChanges() {
        super();
    }
}
