// Invented name for Jetpack Compose's androidx.compose.ui.Alignment.Vertical (stand-in in stubs/androidx/compose/ui): an interface the real BiasAlignment.Vertical implements.
package app.modifier;

public interface VerticalAlignment {
}
