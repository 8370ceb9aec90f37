package Y2;

import java.util.Iterator;

/**
 * Stands in for kotlin.collections.IndexingIterator under its R8 name Y2.z_2 (j = the source
 * iterator): it gives each element with its index as a Y2.y_2.
 */
public final class z_2<T> implements Iterator<y_2<T>> {
    public final Iterator<? extends T> j;
    private int index;

    public z_2(Iterator<? extends T> iterator) {
        this.j = iterator;
    }

    @Override
    public boolean hasNext() {
        return j.hasNext();
    }

    @Override
    public y_2<T> next() {
        return new y_2<T>(index++, j.next());
    }
}
