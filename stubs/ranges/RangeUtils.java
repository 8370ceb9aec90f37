package ranges;

/** Stands in for kotlin.ranges.RangesKt under the invented name ranges.RangeUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int clamp(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float clampFloat(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
