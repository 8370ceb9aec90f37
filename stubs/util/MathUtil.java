package util;

/**
 * Stands in for kotlin.math.MathKt (R8 merged it with app statics loadAll and scheduleWeeklySummary, which are not here yet)
 * under the invented name util.MathUtil: one static per member that the code calls, each handing on to
 * where it belongs.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /** MathKt.roundToInt */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
