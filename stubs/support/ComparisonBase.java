package support;

/** Stands in for kotlin.ResultKt under the invented name support.ComparisonBase: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComparisonBase {
    private ComparisonBase() {
    }

    public static Object toFailure(Throwable exception) {
        return new X2.g_2(exception);
    }
}
