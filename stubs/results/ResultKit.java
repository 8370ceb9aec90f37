package results;

/** Stands in for kotlin.ResultKt under the invented name results.ResultKit: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultKit {
    private ResultKit() {
    }

    public static Object failure(Throwable exception) {
        return new X2.g_2(exception);
    }
}
