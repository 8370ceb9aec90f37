/*
 * Restart lambda of AppComponents.OutlinedTextButton (kind 0) or AppComponents.ActionButton (kind 1): it keeps the arguments of one call so that the
 * composable can run again with only a composer, as the recompose scope asks. invoke passes the
 * stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

public final class ButtonRestart implements k3.e_2 {
    public final BaseColors b;
    public final String label;
    public final k3.a_2 onClick;
    public final boolean enabled;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ButtonRestart(BaseColors b, String label, k3.a_2 onClick, boolean enabled, int changed, int defaults, int kind) {
        this.b = b;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        if (this.kind == 0) {
            AppComponents.OutlinedTextButton(this.b, this.label, this.onClick, this.enabled, composer, L.p_2.U(this.changed | 1), this.defaults);
        } else {
            AppComponents.ActionButton(this.b, this.label, this.onClick, this.enabled, composer, L.p_2.U(this.changed | 1), this.defaults);
        }
        return X2.l_2.a;
    }
}
