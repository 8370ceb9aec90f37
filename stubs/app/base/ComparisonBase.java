package app.base;

/**
 * Stands in for kotlin.ResultKt (R8 merged it with the app statics isExpired and normalize, which are not here yet)
 * under the invented name app.base.ComparisonBase: one static per member that the code calls, each handing on to
 * where it belongs.
 */
public final class ComparisonBase {
    private ComparisonBase() {
    }

    /** ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        X2.g_2.throwOnFailure(result);
    }

    /** ResultKt.createFailure */
    public static Object createFailure(Throwable exception) {
        return new X2.g_2(exception);
    }

    /** ResultKt.createFailure, as a runCatching whose result is dropped calls it in a catch. */
    public static Object reportError(Throwable exception) {
        return createFailure(exception);
    }

    /** ResultKt.createFailure (the same, under its other name). */
    public static Object report(Throwable exception) {
        return createFailure(exception);
    }

    /** The app static isExpired: whether a trial of the theme may start now (app.theme.ThemeTrials.canStart). */
    public static boolean isExpired(app.theme.KeyboardSettings settings, String theme, long now) {
        return app.theme.ThemeTrials.canStart(settings, theme, now);
    }

    /** The app static normalize: the settings once the running trial ends (app.theme.ThemeTrials.afterTrial). */
    public static app.theme.KeyboardSettings normalize(app.theme.KeyboardSettings settings) {
        return app.theme.ThemeTrials.afterTrial(settings);
    }
}
