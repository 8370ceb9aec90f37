/*
 * Recomposition callback that re-invokes one of two AppComponents buttons with its captured
 * arguments: variant 0 calls OutlinedTextButton and any other value calls ActionButton. The
 * incoming flags integer is ignored, and the captured changed bits are passed on instead.
 */
package app.ui;

public final class RetryComposable implements k3.e_2 {

    public final int variant;

    public final BaseColors colors;

    public final String text;

    public final k3.a_2 onClick;

    public final boolean enabled;

    public final int changed;

    public final int defaults;

    public RetryComposable(BaseColors colors, String text, k3.a_2 onClick, boolean enabled, int changed, int defaults, int variant) {
        this.variant = variant;
        this.colors = colors;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        switch (this.variant) {
            case 0: {
                L.o_2 composer = (L.o_2) obj;
                ((Integer) flags).intValue();
                // changed | 1 forces the lowest bit on before L.p_2.U transforms it, e.g. changed
                // 6 becomes 7; defaults is forwarded as is.
                int changedFlags = L.p_2.U(this.changed | 1);
                AppComponents.OutlinedTextButton(this.colors, this.text, this.onClick, this.enabled, composer, changedFlags, this.defaults);
                return X2.l_2.a;
            }
            default: {
                L.o_2 composer = (L.o_2) obj;
                ((Integer) flags).intValue();
                int changedFlags = L.p_2.U(this.changed | 1);
                AppComponents.ActionButton(this.colors, this.text, this.onClick, this.enabled, composer, changedFlags, this.defaults);
                return X2.l_2.a;
            }
        }
    }
}
