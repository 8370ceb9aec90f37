/* Stands in for androidx.collection.ArraySet: a set kept in an array in insertion order, readable by index. */
package androidx.collection;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ArraySet<E> extends AbstractSet<E> {
    private final ArrayList<E> values;

    public ArraySet() {
        this(0);
    }

    public ArraySet(int capacity) {
        values = new ArrayList<>(Math.max(capacity, 0));
    }

    /**
     * A null collection throws here, while AndroidX's ArraySet accepts null and stays empty.
     */
    public ArraySet(Collection<? extends E> collection) {
        this(collection.size());
        addAll(collection);
    }

    @Override
    public boolean add(E value) {
        if (values.contains(value)) {
            return false;
        }
        return values.add(value);
    }

    @Override
    public boolean remove(Object value) {
        return values.remove(value);
    }

    @Override
    public boolean contains(Object value) {
        return values.contains(value);
    }

    public int indexOf(Object value) {
        return values.indexOf(value);
    }

    /**
     * Indices follow insertion order here, while AndroidX orders its entries by hash code.
     */
    public E valueAt(int index) {
        return values.get(index);
    }

    public E removeAt(int index) {
        return values.remove(index);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public void clear() {
        values.clear();
    }

    @Override
    public Iterator<E> iterator() {
        return values.iterator();
    }
}
