/*
 * Re-runs AppComponents.BpBadge with the weight, enabled and selected flags, modifier and shape
 * captured at construction whenever invoke receives a composer; obj2 is unused.
 */
package app.ui;

import kotlin.Unit;

public final class ContentWrapper implements k3.e_2 {
    public final float weight;
    public final boolean enabled;
    public final X.l_2 modifier;
    public final boolean selected;
    public final d0.r_2 shape;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentWrapper(float weight, boolean enabled, X.l_2 modifier, boolean selected, d0.r_2 shape, int changedFlags, int defaultFlags) {
        this.weight = weight;
        this.enabled = enabled;
        this.modifier = modifier;
        this.selected = selected;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        // changedFlags is ORed with 1 and passed through L.p_2.U, while defaultFlags goes to
        // BpBadge unchanged.
        AppComponents.BpBadge(this.weight, this.enabled, this.modifier, this.selected, this.shape, composer, L.p_2.U(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
