/*
 * Runs AccountDialogs.AccountRow again with the inputs it was composed with (its restart block); the
 * defaults mask is passed again, so the same parameters fall back to their defaults.
 */
package app.ui;

public final class AccountRowRecompose implements k3.e_2 {
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final BaseColors colors;
    public final ui.ModifierChain modifier;
    public final boolean compact;
    public final unit.DpBox height;
    public final graphics.BrushValue brush;
    public final graphics.ColorValue textColor;
    public final functions.Action0 onClick;
    /**
     * The changed flags of the first call; invoke passes them on with the lowest bit set, so 6
     * goes through as 7 and 7 stays 7.
     */
    public final int changed;
    /**
     * The mask of parameters left at their defaults in the first call, passed on unchanged so the
     * same parameters fall back again.
     */
    public final int defaults;

    public AccountRowRecompose(String title, boolean enabled, boolean selected, BaseColors colors,
            ui.ModifierChain modifier, boolean compact, unit.DpBox height, graphics.BrushValue brush,
            graphics.ColorValue textColor, functions.Action0 onClick, int changed, int defaults) {
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.modifier = modifier;
        this.compact = compact;
        this.height = height;
        this.brush = brush;
        this.textColor = textColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        AccountDialogs.AccountRow(this.title, this.enabled, this.selected, this.colors, this.modifier, this.compact,
                this.height, this.brush, this.textColor, this.onClick, (runtime.ComposeSession) composer,
                L.p_2.U(this.changed | 1), this.defaults);
        return X2.l_2.a;
    }
}
