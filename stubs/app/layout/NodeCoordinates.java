// Invented name for Jetpack Compose's androidx.compose.ui.layout.LayoutCoordinates (stand-in in stubs/androidx/compose/ui): as a layout callback receives it (toWindowOffset is localToWindow, packed); no layout callback runs here.
package app.layout;

public interface NodeCoordinates {
    long toWindowOffset(long relativeToLocal);
}
