/*
 * Restart lambda of AppComponents.ContentCard (both kinds: the stretchable card and the plain one): it keeps the arguments of one call so that the
 * composable can run again with only a composer, as the recompose scope asks. invoke passes the
 * stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

public final class ContentCardRestart implements k3.e_2 {
    public final BaseColors b;
    public final boolean stretchable;
    public final T.b_2 content;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ContentCardRestart(BaseColors b, boolean stretchable, T.b_2 content, int changed, int defaults, int kind) {
        this.b = b;
        this.stretchable = stretchable;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        AppComponents.ContentCard(this.b, this.stretchable, this.content, composer, L.p_2.U(this.changed | 1), this.defaults);
        return X2.l_2.a;
    }
}
