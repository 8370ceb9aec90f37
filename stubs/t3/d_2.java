package t3;

import java.util.Iterator;

/** Stands in for kotlin.text.LinesIterator under its R8 name t3.d_2: the served iterator of a line sequence. */
public final class d_2 implements Iterator<String> {
    private final Iterator<String> iterator;

    public d_2(Iterator<String> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public String next() {
        return iterator.next();
    }
}
