/*
 * Invented name for a library collection that the merged CallbackHolder creates with an initial
 * capacity of 8 (kind 1). Its library class is not determined from the code (the catalogue
 * suggests androidx.collection.ArraySet); it stands in here as that ArraySet stand-in. Nothing in
 * the tree reads it beyond the constructor.
 */
package buffers;

public class SizedBuffer<E> extends androidx.collection.ArraySet<E> {
    public SizedBuffer(int capacity) {
        super(capacity);
    }
}
