package util;

/**
 * Stands in for kotlin.math.MathKt (R8 merged it with app statics loadAll and scheduleWeeklySummary)
 * under the invented name util.MathUtil: one static per member that the code calls, each handing on to
 * where it belongs.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /** The weekly summary's alarm, planned as app.util.MathUtil.applySettings plans it. */
    public static void scheduleWeeklySummary(android.content.Context context, app.theme.KeyboardSettings settings) {
        app.util.MathUtil.applySettings(context, settings);
    }

    /** MathKt.roundToInt */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /**
     * Play Core's split class-loader step that adds the installed splits' dex files to the app's
     * class loader. This host installs no splits and its class loaders are not Android's dex
     * loaders, so an empty set loads nothing and any split is refused.
     */
    public static void loadAll(ClassLoader classLoader, java.util.Set splits, Object callback) {
        if (splits != null && !splits.isEmpty()) {
            throw new UnsupportedOperationException("split dex loading needs Android's dex class loader: " + splits);
        }
    }
}
