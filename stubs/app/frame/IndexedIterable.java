package app.frame;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for kotlin.collections.IndexingIterable under the invented name app.frame.IndexedIterable
 * (R8 kept a kind argument): each element with its index, from the served iterator factory, as
 * Y2.z_2 / Y2.y_2 (R8's names of IndexingIterator / IndexedValue).
 */
public final class IndexedIterable<T> implements Iterable<Y2.y_2<T>> {
    private final Function0<? extends Iterator<? extends T>> iteratorFactory;

    public IndexedIterable(Function0<? extends Iterator<? extends T>> iteratorFactory, int kind) {
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator<Y2.y_2<T>> iterator() {
        return new Y2.z_2<T>(iteratorFactory.invoke());
    }
}
