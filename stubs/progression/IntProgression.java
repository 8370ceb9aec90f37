package progression;

/**
 * Stands in for kotlin.ranges.IntProgression (IntRange, the result of until) under the invented name
 * progression.IntProgression: the served IntProgression, whose iterator comes as
 * progression.IntProgression2.
 */
public class IntProgression extends kotlin.ranges.IntProgression {
    public IntProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public IntProgression2 iterator() {
        return new IntProgression2(super.iterator());
    }
}
