// Invented name for Jetpack Compose's androidx.compose.ui.Alignment.Companion (stand-in in
// stubs/androidx/compose/ui/Alignment.kt): the Alignment.Companion values as static fields.
package app.modifier;

public final class Alignments {
    public static final X.c_2 top = X.a_2.q;
    public static final X.b_2 start = X.a_2.t;
    public static final X.b_2 centerHorizontally = X.a_2.u;
    public static final X.d_2 DEFAULT = X.a_2.h;

    private Alignments() {
    }
}
