/*
 * Holds the arguments of one drawLabeledItem call and replays them against the composer passed to
 * invoke.
 */
package app.ui;

public final class ShowSectionLambda implements k3.e_2 {
    public final boolean checked;
    public final boolean enabled;
    public final boolean expanded;
    public final String label;
    public final boolean loading;
    public final Integer maxCount;
    public final Integer minCount;
    public final k3.a_2 onClick;
    public final float spacing;
    public final float weight;

    /**
     * The trailing changed parameter is accepted, but no field stores it.
     */
    public ShowSectionLambda(boolean enabled, String label, boolean checked, Integer minCount, Integer maxCount, boolean loading, float weight, float spacing, boolean expanded, k3.a_2 onClick, int changed) {
        this.enabled = enabled;
        this.label = label;
        this.checked = checked;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.loading = loading;
        this.weight = weight;
        this.spacing = spacing;
        this.expanded = expanded;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).intValue();
        // The change value is always L.p_2.U(100663297), whatever the second invoke argument
        // holds, and the other ten arguments are passed on in constructor order.
        int updatedChanged = L.p_2.U(100663297);
        ComposeHelpers.drawLabeledItem(this.enabled, this.label, this.checked, this.minCount, this.maxCount, this.loading, this.weight, this.spacing, this.expanded, this.onClick, composer, updatedChanged);
        return X2.l_2.a;
    }
}
