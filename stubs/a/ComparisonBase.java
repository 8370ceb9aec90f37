package a;

/**
 * Stands in for kotlin.ResultKt, Compose unit helpers and an app static (R8 merged; the same as a.a_2)
 * under the invented name a.ComparisonBase: one static per member that the code calls, each handing on to
 * where it belongs.
 */
public final class ComparisonBase {
    private ComparisonBase() {
    }

    /** ResultKt.createFailure */
    public static Object createFailure(Throwable exception) {
        return new X2.g_2(exception);
    }

    /** IntOffset(x, y), packed */
    public static long packInts(int x, int y) {
        return androidx.compose.ui.unit.UnitKt.IntOffset(x, y);
    }
}
