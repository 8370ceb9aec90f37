package ranges;

/** Stands in for kotlin.ranges.RangesKt under the invented name ranges.RangeHelpers: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RangeHelpers {
    private RangeHelpers() {
    }

    public static progression.IntProgression until(int start, int end) {
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(start, end);
        return new progression.IntProgression(range.getFirst(), range.getLast(), 1);
    }
}
