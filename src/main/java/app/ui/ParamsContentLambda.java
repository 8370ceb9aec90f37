/*
 * Builds a two-argument callback that forwards its six stored values and the L.o_2 argument to
 * ActionHandlers.HealthItem. The incoming Integer is unboxed and ignored. The flag word comes from
 * L.p_2.U(1), while the stored changedFlags travels as a separate argument.
 */
package app.ui;

public final class ParamsContentLambda implements k3.e_2 {
    public final KeyboardScreenConfig item;
    public final String label;
    public final int labelResId;
    public final X.l_2 modifier;
    public final k3.c_2 innerContent;
    public final int changedFlags;

    /**
     * The trailing int is not stored.
     */
    public ParamsContentLambda(KeyboardScreenConfig item, String label, int labelResId, X.l_2 modifier, k3.c_2 innerContent, int changedFlags, int unused) {
        this.item = item;
        this.label = label;
        this.labelResId = labelResId;
        this.modifier = modifier;
        this.innerContent = innerContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = L.p_2.U(1);
        ActionHandlers.HealthItem(this.item, this.label, this.labelResId, this.modifier, this.innerContent, this.changedFlags, composer, changedFlags);
        return X2.l_2.a;
    }
}
