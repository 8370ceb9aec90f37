// Invented name for Jetpack Compose's androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (stand-in in stubs/androidx/compose/ui/platform): its
// composition locals as static fields.
package locals;

public final class CompositionLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> localContext = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

    private CompositionLocals() {
    }
}
