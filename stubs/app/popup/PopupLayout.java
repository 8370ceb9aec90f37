// Invented name for Jetpack Compose's androidx.compose.ui.window.PopupLayout (the view that hosts a
// popup; stand-in popups are in stubs/androidx/compose/ui/window/Window.kt): it keeps its position
// provider and its parent's layout direction; the system-gesture exclusion goes to the view.
package app.popup;

public class PopupLayout extends android.widget.FrameLayout {
    private Object positionProvider;
    private androidx.compose.ui.unit.LayoutDirection parentLayoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr;

    public PopupLayout(android.content.Context context) {
        super(context);
    }

    public Object getPositionProvider() {
        return positionProvider;
    }

    public void setPositionProvider(Object positionProvider) {
        this.positionProvider = positionProvider;
    }

    public androidx.compose.ui.unit.LayoutDirection getParentLayoutDirection() {
        return parentLayoutDirection;
    }

    public void setParentLayoutDirection(androidx.compose.ui.unit.LayoutDirection direction) {
        this.parentLayoutDirection = direction;
    }
}
