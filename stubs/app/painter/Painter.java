// Invented name for Jetpack Compose's androidx.compose.ui.graphics.painter.Painter (stand-in in stubs/androidx/compose/ui): an interface the real Painter implements.
package app.painter;

public interface Painter {
}
