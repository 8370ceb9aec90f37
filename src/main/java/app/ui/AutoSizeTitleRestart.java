/*
 * Restart lambda of AppComponents.AutoSizeTitle: it keeps the arguments of one call so that the
 * composable can run again with only a composer, as the recompose scope asks. invoke passes the
 * stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

public final class AutoSizeTitleRestart implements k3.e_2 {
    public final String title;
    public final long color;
    public final X.l_2 modifier;
    public final int changed;

    public AutoSizeTitleRestart(String title, long color, X.l_2 modifier, int changed) {
        this.title = title;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        AppComponents.AutoSizeTitle(this.title, this.color, this.modifier, composer, L.p_2.U(this.changed | 1));
        return X2.l_2.a;
    }
}
