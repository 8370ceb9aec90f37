// Invented name for Jetpack Compose's androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (stand-in in stubs/androidx/compose/ui/platform): its
// composition locals as static fields.
package app.platform;

public final class AndroidCompositionLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> LOCAL_CONTEXT = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> LOCAL_VIEW = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> LocalConfiguration = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();

    private AndroidCompositionLocals() {
    }
}
