// Invented name for Jetpack Compose's androidx.compose.ui.window.DialogWindowProvider (stand-in in
// stubs/androidx/compose/ui/window/Window.kt): a view that gives its dialog window.
package app.popup;

public interface WindowProvider {
    android.view.Window getWindow();
}
