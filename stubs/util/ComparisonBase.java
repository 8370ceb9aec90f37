package util;

/**
 * Stands in for kotlin.ResultKt and Compose geometry (R8 merged)
 * under the invented name util.ComparisonBase: one static per member that the code calls, each handing on to
 * where it belongs.
 */
public final class ComparisonBase {
    private ComparisonBase() {
    }

    /** ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        X2.g_2.throwOnFailure(result);
    }

    /** IntOffset(x, y), packed */
    public static long packOffset(int x, int y) {
        return androidx.compose.ui.unit.UnitKt.IntOffset(x, y);
    }
}
