package X2;

/** Stands in for kotlin.Result under the invented name X2.Result: the static helpers of X2.h_2. */
public final class Result {
    private Result() {
    }

    /** Result.exceptionOrNull-impl. */
    public static Throwable a(Object result) {
        return h_2.a(result);
    }
}
