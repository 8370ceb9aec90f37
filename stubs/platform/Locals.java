// Invented name for Jetpack Compose's androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (stand-in in stubs/androidx/compose/ui/platform): its
// composition locals as static fields.
package platform;

public final class Locals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> context = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

    private Locals() {
    }
}
