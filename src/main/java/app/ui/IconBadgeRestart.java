/*
 * Restart lambda of AppComponents.IconBadge: it keeps the arguments of one call so that the
 * composable can run again with only a composer, as the recompose scope asks. invoke passes the
 * stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

public final class IconBadgeRestart implements k3.e_2 {
    public final BaseColors b;
    public final int icon;
    public final d0.r_2 tint;
    public final int changed;
    public final int defaults;

    public IconBadgeRestart(BaseColors b, int icon, d0.r_2 tint, int changed, int defaults) {
        this.b = b;
        this.icon = icon;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        AppComponents.IconBadge(this.b, this.icon, this.tint, composer, L.p_2.U(this.changed | 1), this.defaults);
        return X2.l_2.a;
    }
}
