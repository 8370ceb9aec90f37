package app.util;

/**
 * Stands in for kotlin.comparisons.ComparisonsKt (R8 merged it with kotlin.ResultKt, whose createFailure the code calls as logError)
 * under the invented name app.util.ComparisonBase: one static per member that the code calls, each handing on to
 * where it belongs.
 */
public final class ComparisonBase {
    private ComparisonBase() {
    }

    /**
     * kotlin.ResultKt.createFailure(exception), which R8 merged here too: the code calls it as logError in
     * the catch of a runCatching whose Result it drops (TranslationDownloader's disconnect calls).
     */
    public static Object logError(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** ComparisonsKt.compareBy(selectors) */
    @SafeVarargs
    public static <T> java.util.Comparator<T> compareBy(kotlin.jvm.functions.Function1<? super T, ? extends Comparable<?>>... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }
}
