// Invented name for Jetpack Compose's androidx.compose.ui.platform.CompositionLocalsKt (stand-in in stubs/androidx/compose/ui/platform): its
// composition locals as static fields.
package app.locals;

public final class CompositionLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> LocalDensityKey = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();

    private CompositionLocals() {
    }
}
