package app.result;

/** Stands in for kotlin.ResultKt under the invented name app.result.ComparisonBase: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComparisonBase {
    private ComparisonBase() {
    }

    public static void throwOnFailure(Object result) {
        X2.g_2.throwOnFailure(result);
    }
}
