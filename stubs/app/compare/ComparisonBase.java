package app.compare;

/** Stands in for kotlin.comparisons.ComparisonsKt under the invented name app.compare.ComparisonBase: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComparisonBase {
    private ComparisonBase() {
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
