// Invented name for Jetpack Compose's androidx.compose.ui.Alignment.Companion (stand-in in
// stubs/androidx/compose/ui/Alignment.kt): the Alignment.Companion values as static fields.
package modifier;

public final class Alignment {
    public static final X.d_2 center = X.a_2.l;
    public static final X.b_2 start = X.a_2.t;
    public static final X.c_2 centerVertically = X.a_2.r;
    public static final X.b_2 centerHorizontally = X.a_2.u;
    public static final X.d_2 boxDefault = X.a_2.h;

    private Alignment() {
    }
}
