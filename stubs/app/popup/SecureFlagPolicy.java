// Invented name for Jetpack Compose's androidx.compose.ui.window.SecureFlagPolicy (stand-in in
// stubs/androidx/compose/ui/window/Window.kt): its values as static fields.
package app.popup;

public final class SecureFlagPolicy {
    public static final androidx.compose.ui.window.SecureFlagPolicy Inherit = androidx.compose.ui.window.SecureFlagPolicy.Inherit;
    public static final androidx.compose.ui.window.SecureFlagPolicy SecureOn = androidx.compose.ui.window.SecureFlagPolicy.SecureOn;
    public static final androidx.compose.ui.window.SecureFlagPolicy SecureOff = androidx.compose.ui.window.SecureFlagPolicy.SecureOff;

    private SecureFlagPolicy() {
    }
}
