package base;

/**
 * Stands in for kotlin.ResultKt (R8 merged it with an app static checkAvailability, which is not here yet)
 * under the invented name base.ComparisonBase: one static per member that the code calls, each handing on to
 * where it belongs.
 */
public final class ComparisonBase {
    private ComparisonBase() {
    }

    /** The app static merged in: the widgets' data (app.widget.ErrorResult.load). */
    public static Object checkAvailability(android.content.Context context) {
        return app.widget.ErrorResult.load(context);
    }

    /** ResultKt.createFailure */
    public static Object failure(Throwable exception) {
        return new X2.g_2(exception);
    }
}
