// Invented name for Jetpack Compose's androidx.compose.ui.Alignment.Companion (stand-in in
// stubs/androidx/compose/ui/Alignment.kt): the Alignment.Companion values as static fields.
package modifiers;

public final class Alignment {
    public static final X.b_2 START = X.a_2.t;
    public static final X.c_2 CENTER_VERTICALLY = X.a_2.r;

    private Alignment() {
    }
}
