/*
 * Restart lambda of AppComponents.UppercaseLabel: it keeps the arguments of one call so that the
 * composable can run again with only a composer, as the recompose scope asks. invoke passes the
 * stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

public final class SectionLabelRestart implements k3.e_2 {
    public final BaseColors b;
    public final String title;
    public final Integer icon;
    public final boolean stretchable;
    public final int changed;
    public final int defaults;

    public SectionLabelRestart(BaseColors b, String title, Integer icon, boolean stretchable, int changed, int defaults) {
        this.b = b;
        this.title = title;
        this.icon = icon;
        this.stretchable = stretchable;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        AppComponents.UppercaseLabel(this.b, this.title, this.icon, this.stretchable, composer, L.p_2.U(this.changed | 1), this.defaults);
        return X2.l_2.a;
    }
}
