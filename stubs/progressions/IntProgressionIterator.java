package progressions;

import kotlin.collections.IntIterator;

/**
 * Stands in for kotlin.ranges.IntProgressionIterator under the invented name
 * progressions.IntProgressionIterator (field hasNext as well as the method): hands on to the served
 * iterator. Range is the served IntProgression whose iterator comes under this name.
 */
public final class IntProgressionIterator extends IntIterator {
    private final IntIterator iterator;
    public boolean hasNext;

    public IntProgressionIterator(IntIterator iterator) {
        this.iterator = iterator;
        this.hasNext = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        hasNext = iterator.hasNext();
        return value;
    }

    /** kotlin.ranges.IntRange with its iterator under this name. */
    public static final class Range extends kotlin.ranges.IntProgression {
        public Range(int start, int endInclusive) {
            super(start, endInclusive, 1);
        }

        @Override
        public IntProgressionIterator iterator() {
            return new IntProgressionIterator(super.iterator());
        }
    }
}
