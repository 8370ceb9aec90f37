package s3;

import java.util.Iterator;

/** Stands in for kotlin.sequences.FilteringSequence's iterator under its R8 name s3.d_2: the served iterator of an s3.e_2. */
public final class d_2<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public d_2(e_2<T> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}
