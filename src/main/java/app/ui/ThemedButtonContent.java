/*
 * Re-invokes CardComponentsKt.ItemCard with the captured values, so the card is redrawn with
 * exactly the arguments of its first call. The changed flags pass through L.p_2.U after OR-ing in
 * 1.
 */
package app.ui;

public final class ThemedButtonContent implements k3.e_2 {
    public final BaseColors clock;
    public final float scale;
    public final boolean selected;
    public final d0.f_2 image;
    public final String text;
    public final boolean highlighted;
    public final X.l_2 modifier;
    public final int changed;

    public ThemedButtonContent(BaseColors clock, float scale, boolean selected, d0.f_2 image, String text, boolean highlighted, X.l_2 modifier, int changed) {
        this.clock = clock;
        this.scale = scale;
        this.selected = selected;
        this.image = image;
        this.text = text;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The second argument is unboxed but its value is not used; only the captured flags reach
     * ItemCard.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = L.p_2.U(this.changed | 1);
        boolean highlighted = this.highlighted;
        CardComponentsKt.ItemCard(this.clock, this.scale, this.selected, this.image, this.text, highlighted, this.modifier, composer, updatedChanged);
        return X2.l_2.a;
    }
}
