/*
 * Restart lambda of OfferBadge.DrawBadge: it keeps the count, the changed flags and the modifier of
 * one call so that the recompose scope can draw the badge again with only a composer. invoke
 * passes the stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

public final class OfferBadgeRestart implements k3.e_2 {
    public final int count;
    public final int changed;
    public final X.l_2 layoutModifier;

    public OfferBadgeRestart(int count, int changed, X.l_2 layoutModifier) {
        this.count = count;
        this.changed = changed;
        this.layoutModifier = layoutModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        OfferBadge.DrawBadge(this.count, L.p_2.U(this.changed | 1), composer, this.layoutModifier);
        return X2.l_2.a;
    }
}
