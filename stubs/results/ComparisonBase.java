package results;

/** Stands in for kotlin.ResultKt under the invented name results.ComparisonBase: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComparisonBase {
    private ComparisonBase() {
    }

    public static Object failureOf(Throwable exception) {
        return new X2.g_2(exception);
    }

    public static void throwOnFailure(Object result) {
        X2.g_2.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return new X2.g_2(exception);
    }
}
