package shared;

/**
 * Stands in for kotlin.ResultKt, merged by R8 into the base class of app catalogue results (with the app static withTime)
 * under the invented name shared.ComparisonBase: one static per member that the code calls, each handing on to
 * where it belongs.
 */
public class ComparisonBase {
    /** R8's class-merging tag of the subclass. */
    public final int kind;

    public ComparisonBase(int kind) {
        this.kind = kind;
    }

    /** ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        X2.g_2.throwOnFailure(result);
    }

    /** The app static withTime: the settings as they stand at now, the theme trial ended once past its hour (app.theme.ThemeTrials.atTime). */
    public static app.theme.KeyboardSettings withTime(app.theme.KeyboardSettings settings, long now) {
        return app.theme.ThemeTrials.atTime(settings, now);
    }

    /** ResultKt.createFailure */
    public static Object createFailure(Throwable exception) {
        return new X2.g_2(exception);
    }
}
