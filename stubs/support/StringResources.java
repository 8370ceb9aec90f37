// Invented name for Jetpack Compose's androidx.compose.ui.res.StringResources_androidKt (stand-in in
// stubs/androidx/compose/ui/res/Resources.kt): the app's strings through the composition's context.
package support;

public final class StringResources {
    private StringResources() {
    }

    /** stringResource(id). */
    public static String stringResource(int id, Object composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id);
    }
}
