/*
 * Restart lambda of AppComponents.ColorDot: it keeps the arguments of one call so that the
 * composable can run again with only a composer, as the recompose scope asks. invoke passes the
 * stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

public final class ColorDotRestart implements k3.e_2 {
    public final int icon;
    public final int changed;
    public final long color;

    public ColorDotRestart(int icon, int changed, long color) {
        this.icon = icon;
        this.changed = changed;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        AppComponents.ColorDot(this.icon, this.color, composer, L.p_2.U(this.changed | 1));
        return X2.l_2.a;
    }
}
