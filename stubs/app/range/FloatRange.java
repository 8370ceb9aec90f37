package app.range;

/** Stands in for kotlin.ranges.ClosedFloatRange under the invented name app.range.FloatRange (the same as q3.d_2). */
public class FloatRange extends q3.d_2 {
    public FloatRange(float start, float endInclusive) {
        super(start, endInclusive);
    }
}
