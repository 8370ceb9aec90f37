// Invented name for Jetpack Compose's androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (stand-in in stubs/androidx/compose/ui/platform): its
// composition locals as static fields.
package platform;

public final class AndroidCompositionLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> LocalContext = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

    private AndroidCompositionLocals() {
    }
}
