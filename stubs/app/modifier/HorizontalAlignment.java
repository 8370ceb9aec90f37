// Invented name for Jetpack Compose's androidx.compose.ui.Alignment.Horizontal (stand-in in stubs/androidx/compose/ui): an interface the real BiasAlignment.Horizontal implements.
package app.modifier;

public interface HorizontalAlignment {
}
