package q3;

import kotlin.collections.IntIterator;

/**
 * Stands in for kotlin.ranges.IntProgressionIterator under its R8 name q3.f_2 (j = hasNext, a() =
 * nextInt): hands on to the served progression iterator.
 */
public final class f_2 extends IntIterator {
    private final IntIterator iterator;
    public boolean j;

    public f_2(IntIterator iterator) {
        this.iterator = iterator;
        this.j = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return j;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        j = iterator.hasNext();
        return value;
    }

    /** nextInt */
    public int a() {
        return nextInt();
    }
}
