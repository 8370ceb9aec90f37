/*
 * Restart lambda of AppComponents.SettingsItem: it keeps the arguments of one call so that the
 * composable can run again with only a composer, as the recompose scope asks. invoke passes the
 * stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

public final class SettingsItemRestart implements k3.e_2 {
    public final BaseColors b;
    public final int icon;
    public final long iconColor;
    public final String title;
    public final String subtitle;
    public final Integer trailingIcon;
    public final String clickLabel;
    public final k3.a_2 onClick;
    public final int changed;
    public final int defaults;

    public SettingsItemRestart(BaseColors b, int icon, long iconColor, String title, String subtitle, Integer trailingIcon, String clickLabel, k3.a_2 onClick, int changed, int defaults) {
        this.b = b;
        this.icon = icon;
        this.iconColor = iconColor;
        this.title = title;
        this.subtitle = subtitle;
        this.trailingIcon = trailingIcon;
        this.clickLabel = clickLabel;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        AppComponents.SettingsItem(this.b, this.icon, this.iconColor, this.title, this.subtitle, this.trailingIcon, this.clickLabel, this.onClick, composer, L.p_2.U(this.changed | 1), this.defaults);
        return X2.l_2.a;
    }
}
