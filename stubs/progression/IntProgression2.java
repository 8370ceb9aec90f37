package progression;

import kotlin.collections.IntIterator;

/**
 * Stands in for kotlin.ranges.IntProgressionIterator under the invented name
 * progression.IntProgression2 (hasMore = hasNext): hands on to the served iterator.
 */
public final class IntProgression2 extends IntIterator {
    private final IntIterator iterator;
    public boolean hasMore;

    public IntProgression2(IntIterator iterator) {
        this.iterator = iterator;
        this.hasMore = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        hasMore = iterator.hasNext();
        return value;
    }
}
