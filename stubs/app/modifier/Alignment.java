// Invented name for Jetpack Compose's androidx.compose.ui.Alignment.Companion (stand-in in
// stubs/androidx/compose/ui/Alignment.kt): the Alignment.Companion values as static fields.
package app.modifier;

public final class Alignment {
    public static final X.c_2 centerVertically = X.a_2.r;
    public static final X.b_2 Start = X.a_2.t;
    public static final X.d_2 topStart = X.a_2.h;
    public static final X.c_2 top = X.a_2.q;
    public static final X.b_2 t = X.a_2.t;
    public static final X.b_2 start = X.a_2.t;
    public static final X.c_2 q = X.a_2.q;
    public static final X.d_2 center = X.a_2.l;
    public static final X.d_2 TopStart = X.a_2.h;
    public static final X.b_2 START = X.a_2.t;

    private Alignment() {
    }
}
