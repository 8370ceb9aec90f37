// Invented name for Jetpack Compose's androidx.compose.ui.window.DialogLayout as the code casts a
// DialogWindowProvider to it (stand-in in stubs/androidx/compose/ui/window/DialogWrapper.kt): the
// compose view of a dialog, which exposes the dialog's window. (It cannot also be a WindowProvider
// here: android-all's View has a hidden getWindow() of another type.)
package app.popup;

public class WindowHolder extends androidx.compose.ui.window.DialogLayout {
    /** The window of the dialog that shows this view. */
    public final android.view.Window window;

    public WindowHolder(android.content.Context context, android.view.Window window) {
        super(context);
        this.window = window;
    }
}
