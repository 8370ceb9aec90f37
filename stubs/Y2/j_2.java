package Y2;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

/**
 * Stands in for kotlin.collections.ArrayAsCollection (internal and final) under its R8 name Y2.j_2:
 * an array seen as a collection, handing on to the served ArraysKt.asList view.
 */
public final class j_2<T> extends AbstractCollection<T> {
    private final List<T> list;
    public final boolean isVarargs;

    public j_2(T[] values, boolean isVarargs) {
        this.list = kotlin.collections.ArraysKt.asList(values);
        this.isVarargs = isVarargs;
    }

    @Override
    public Iterator<T> iterator() {
        return list.iterator();
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object[] toArray() {
        return list.toArray();
    }
}
