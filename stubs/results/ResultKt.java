package results;

/** Stands in for kotlin.ResultKt under the invented name results.ResultKt: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        X2.g_2.throwOnFailure(result);
    }
}
