/*
 * Restart lambda of AppComponents.ClickableRow: it keeps the arguments of one call so that the
 * composable can run again with only a composer, as the recompose scope asks. invoke passes the
 * stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

public final class ClickableRowRestart implements k3.e_2 {
    public final BaseColors b;
    public final String title;
    public final String subtitle;
    public final Integer icon;
    public final boolean showChevron;
    public final d0.r_2 tint;
    public final k3.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ClickableRowRestart(BaseColors b, String title, String subtitle, Integer icon, boolean showChevron, d0.r_2 tint, k3.a_2 onClick, int changed, int defaults) {
        this.b = b;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.showChevron = showChevron;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        AppComponents.ClickableRow(this.b, this.title, this.subtitle, this.icon, this.showChevron, this.tint, this.onClick, composer, L.p_2.U(this.changed | 1), this.defaults);
        return X2.l_2.a;
    }
}
