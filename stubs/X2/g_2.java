package X2;

import java.io.Serializable;

/**
 * Stands in for kotlin.Result.Failure under its R8 name X2.g_2: the failed value of a Result, made by
 * the createFailure stand-ins (a.a_2.u and its invented names). The invented names of
 * Result.Failure are interfaces that this class implements, so every instanceof check sees it.
 */
public class g_2 implements Serializable, Failure, base.Failure, base.FailedResult, core.Failure,
        lang.Failure, outcome.Failure, outcome.FailureValue, result.Failure, app.result.Failure,
        app.lang.ResultFailure {
    public final Throwable h;

    public g_2(Throwable exception) {
        this.h = exception;
    }

    public final Throwable getException() {
        return h;
    }

    /** The served Result.exceptionOrNull for a Result value of either form. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof g_2) {
            return ((g_2) result).h;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }

    /** The served ResultKt.throwOnFailure for a Result value of either form. */
    public static void throwOnFailure(Object result) {
        if (result instanceof g_2) {
            throw g_2.<RuntimeException>rethrow(((g_2) result).h);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Throws the exception as it is, as Kotlin code does (no checked exceptions there). */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable exception) throws E {
        throw (E) exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && java.util.Objects.equals(h, ((g_2) other).h);
    }

    @Override
    public int hashCode() {
        return h.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + h + ")";
    }
}
