/*
 * Restart lambda of AppComponents.BpBadge: it keeps the arguments of one call so that the
 * composable can run again with only a composer, as the recompose scope asks. invoke passes the
 * stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

public final class BpBadgeRestart implements k3.e_2 {
    public final float sizeDp;
    public final boolean active;
    public final X.l_2 modifier;
    public final boolean breathing;
    public final d0.r_2 tint;
    public final int changed;
    public final int defaults;

    public BpBadgeRestart(float sizeDp, boolean active, X.l_2 modifier, boolean breathing, d0.r_2 tint, int changed, int defaults) {
        this.sizeDp = sizeDp;
        this.active = active;
        this.modifier = modifier;
        this.breathing = breathing;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        AppComponents.BpBadge(this.sizeDp, this.active, this.modifier, this.breathing, this.tint, composer, L.p_2.U(this.changed | 1), this.defaults);
        return X2.l_2.a;
    }
}
