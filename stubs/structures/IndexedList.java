/*
 * Invented name for androidx.collection.LongSparseArray as Compose's pointer input reaches it, with
 * its fields read and written directly: keys (sorted), items (the values, in key order), count
 * (mSize) and hasChanges (mGarbage, here: set when an entry was removed and the arrays not yet
 * compacted). size and get(index) are size() and valueAt(index).
 */
package structures;

import java.util.Arrays;

public class IndexedList<E> {
    public long[] keys = new long[8];
    public Object[] items = new Object[8];
    public int count;
    public boolean hasChanges;

    public int size() {
        return count;
    }

    /** The value at position index (valueAt). */
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    /** The value stored under key, or null. */
    @SuppressWarnings("unchecked")
    public E find(long key) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        return i >= 0 ? (E) items[i] : null;
    }

    public void put(long key, E value) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i >= 0) {
            items[i] = value;
            return;
        }
        i = ~i;
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            items = Arrays.copyOf(items, count * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(items, i, items, i + 1, count - i);
        keys[i] = key;
        items[i] = value;
        count++;
    }

    public void remove(long key) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i < 0) {
            return;
        }
        System.arraycopy(keys, i + 1, keys, i, count - i - 1);
        System.arraycopy(items, i + 1, items, i, count - i - 1);
        count--;
        items[count] = null;
    }
}
