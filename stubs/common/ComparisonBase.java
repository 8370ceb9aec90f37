package common;

/**
 * Stands in for kotlin.ResultKt and Compose geometry (R8 merged)
 * under the invented name common.ComparisonBase: one static per member that the code calls, each handing on to
 * where it belongs.
 */
public final class ComparisonBase {
    private ComparisonBase() {
    }

    /** ResultKt.createFailure */
    public static Object wrapFailure(Throwable exception) {
        return new X2.g_2(exception);
    }

    /** IntOffset(x, y), packed */
    public static long packOffset(int x, int y) {
        return androidx.compose.ui.unit.UnitKt.IntOffset(x, y);
    }
}
