package core;

/** Stands in for kotlin.Result.exceptionOrNull under the invented name core.ResultUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return X2.g_2.exceptionOrNull(result);
    }
}
