// Invented name for Jetpack Compose's ColorKt.Color and RectangleShape (stand-in in
// stubs/androidx/compose/ui/graphics), handed on through their R8 names.
package graphics;

public final class ColorKit {
    public static final androidx.lifecycle.S_2 rectangle = d0.D_2.a;

    private ColorKit() {
    }

    /** Color(argb). */
    public static long color(long argb) {
        return d0.D_2.c(argb);
    }
}
