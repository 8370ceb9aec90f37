// R8 name of an iterator class that R8 merged from several list iterators (new a_2(list, kind) over a
// kotlin EnumEntries list here): hands on to the list's own iterator.
package N;

import java.util.Iterator;
import java.util.List;

public final class a_2 implements Iterator<Object> {
    private final Iterator<?> inner;

    public a_2(List<?> list, int kind) {
        this.inner = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        return inner.next();
    }
}
