// Invented name for Jetpack Compose's androidx.compose.ui.res.StringResources_androidKt (stand-in in
// stubs/androidx/compose/ui/res/Resources.kt): the app's strings through the composition's context.
package app.resources;

/**
 * Each method here ignores its composer argument, while the real compiled stringResource reads the
 * app's resources through the composition it is passed.
 */
public final class StringResources {
    private StringResources() {
    }

    /** stringResource(id). */
    public static String get(int id, Object composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id);
    }

    /** stringResource(id). */
    public static String getString(int id, Object composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id);
    }

    /** stringResource(id). */
    public static String stringResource(int id, Object composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id);
    }

    /** stringResource(id, formatArgs). */
    public static String formatStringResource(int id, Object[] formatArgs, Object composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs);
    }

    /** stringResource(id, formatArgs). */
    public static String format(int id, Object[] formatArgs, Object composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs);
    }

    /** stringResource(id, formatArgs). */
    public static String formatString(int id, Object[] formatArgs, Object composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs);
    }
}
