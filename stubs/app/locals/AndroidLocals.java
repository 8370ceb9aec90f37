// Invented name for Jetpack Compose's androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (stand-in in stubs/androidx/compose/ui/platform): its
// composition locals as static fields.
package app.locals;

public final class AndroidLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> context = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> view = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView();

    private AndroidLocals() {
    }
}
