// Invented name for Jetpack Compose's androidx.compose.ui.focus.FocusState (stand-in in stubs/androidx/compose/ui): isActive is hasFocus.
package app.input;

public interface LoadParams {
    boolean isActive();
}
