package app.util;

/**
 * Stands in for kotlin.comparisons.ComparisonsKt (R8 merged it with an app static logError, which is not here yet)
 * under the invented name app.util.ComparisonBase: one static per member that the code calls, each handing on to
 * where it belongs.
 */
public final class ComparisonBase {
    private ComparisonBase() {
    }

    /** ComparisonsKt.compareBy(selectors) */
    @SafeVarargs
    public static <T> java.util.Comparator<T> compareBy(kotlin.jvm.functions.Function1<? super T, ? extends Comparable<?>>... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }
}
