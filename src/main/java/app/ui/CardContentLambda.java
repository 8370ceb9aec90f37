/*
 * Holds every argument of one RecapScreens.styledText call so that the call can be replayed later:
 * the constructor copies the values into final fields, and invoke passes them back in the same
 * order together with the composer it receives.
 */
package app.ui;

public final class CardContentLambda implements k3.e_2 {
    public final long $color;
    public final int $count;
    public final int $defaultFlags;
    public final F0.u_2 $fontWeight;
    public final int $index;
    public final String $label;
    public final X.l_2 $modifier;
    public final float $spacing;
    public final TextScale $style;
    public final String $title;
    public final int $$changed;

    public CardContentLambda(String title, float spacing, int count, TextScale style, long color, String label, int index, F0.u_2 fontWeight, X.l_2 modifier, int changed, int defaultFlags) {
        this.$title = title;
        this.$spacing = spacing;
        this.$count = count;
        this.$style = style;
        this.$color = color;
        this.$label = label;
        this.$index = index;
        this.$fontWeight = fontWeight;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$defaultFlags = defaultFlags;
    }

    // Re-runs the composable with the captured arguments when it is recomposed.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an L.o_2 and the second an Integer, or a ClassCastException
        // is thrown; the Integer's value itself is not used.
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before L.p_2.U sees the captured mask, so a captured 16 is passed on
        // as U(17).
        int updatedChanged = L.p_2.U(this.$$changed | 1);
        RecapScreens.styledText(this.$title, this.$spacing, this.$count, this.$style, this.$color, this.$label, this.$index, this.$fontWeight, this.$modifier, composer, updatedChanged, this.$defaultFlags);
        return X2.l_2.a;
    }
}
