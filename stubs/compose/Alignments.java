// Invented name for Jetpack Compose's androidx.compose.ui.Alignment.Companion (stand-in in
// stubs/androidx/compose/ui/Alignment.kt): the Alignment.Companion values as static fields.
package compose;

public final class Alignments {
    public static final X.c_2 centerVertically = X.a_2.r;
    public static final X.c_2 top = X.a_2.q;
    public static final X.d_2 center = X.a_2.l;

    private Alignments() {
    }
}
