package core;

/**
 * Stands in for kotlin.ResultKt and kotlin.comparisons.ComparisonsKt, merged by R8 into the base class of app font specs
 * under the invented name core.ComparisonBase: one static per member that the code calls, each handing on to
 * where it belongs.
 */
public class ComparisonBase {
    /** R8's class-merging tag of the subclass. */
    public final int kind;

    public ComparisonBase(int kind) {
        this.kind = kind;
    }

    /** ResultKt.createFailure */
    public static Object createFailure(Throwable exception) {
        return new X2.g_2(exception);
    }

    /** ComparisonsKt.compareValues */
    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
