package outcome;

/** Stands in for kotlin.ResultKt under the invented name outcome.Outcomes: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Outcomes {
    private Outcomes() {
    }

    public static Object failure(Throwable exception) {
        return new X2.g_2(exception);
    }
}
