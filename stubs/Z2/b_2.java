package Z2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Stands in for kotlin.collections.builders.ListBuilder (internal and final) under its R8 name
 * Z2.b_2. The elements live in a served list builder (CollectionsKt.createListBuilder); the code
 * reads the R8-named fields i (length) and j (read-only flag) and calls i() (checkIsMutable).
 */
public final class b_2<E> extends AbstractList<E> implements RandomAccess, Serializable {
    public static final b_2 k;

    static {
        k = new b_2(0);
        k.j = true;
    }

    private final List<E> list;
    public int i;
    public boolean j;

    public b_2(int initialCapacity) {
        this.list = kotlin.collections.CollectionsKt.createListBuilder(initialCapacity);
    }

    public b_2() {
        this(10);
    }

    /** checkIsMutable */
    public void i() {
        if (j) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public E set(int index, E element) {
        i();
        return list.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        i();
        list.add(index, element);
        i = list.size();
        modCount++;
    }

    @Override
    public E remove(int index) {
        i();
        E removed = list.remove(index);
        i = list.size();
        modCount++;
        return removed;
    }
}
