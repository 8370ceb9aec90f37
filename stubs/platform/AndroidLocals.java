// Invented name for Jetpack Compose's androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (stand-in in stubs/androidx/compose/ui/platform): its
// composition locals as static fields.
package platform;

public final class AndroidLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> localView = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> localConfiguration = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> localContext = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

    private AndroidLocals() {
    }
}
