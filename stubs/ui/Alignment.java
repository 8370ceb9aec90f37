// Invented name for Jetpack Compose's androidx.compose.ui.Alignment.Companion (stand-in in
// stubs/androidx/compose/ui/Alignment.kt): an interface (the Alignment type under this name) with the Alignment.Companion values.
package ui;

public interface Alignment extends androidx.compose.ui.Alignment {
    X.b_2 start = X.a_2.t;
    X.d_2 center = X.a_2.l;
}
