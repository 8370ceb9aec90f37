/*
 * Restart lambda of ThemeComponents.Indicator (kind 1): it keeps the arguments of one call so that
 * the composable can run again with only a composer, as the recompose scope asks. invoke passes
 * the stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

public final class IndicatorLambda implements k3.e_2 {
    public final long tintColor;
    public final float strokeWidth;
    public final int changed;
    public final int kind;

    public IndicatorLambda(long tintColor, float strokeWidth, int changed, int kind) {
        this.tintColor = tintColor;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        ThemeComponents.Indicator(this.tintColor, this.strokeWidth, composer, L.p_2.U(this.changed | 1));
        return X2.l_2.a;
    }
}
