// Invented name for Jetpack Compose's androidx.compose.ui.Alignment (stand-in in stubs/androidx/compose/ui): an interface the real BiasAlignment implements.
package app.modifier;

public interface BoxAlignment {
}
