package app.ranges;

/** Stands in for kotlin.ranges.RangesKt under the invented name app.ranges.RangeUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RangeUtils {
    private RangeUtils() {
    }

    public static float clampValue(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
