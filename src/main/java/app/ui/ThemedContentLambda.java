/*
 * Recomposition callback that calls ContentCardsKt.ContentCard again with the captured colours,
 * enabled flag, content and mask. Both kinds run the same call, so kind does not change the
 * outcome.
 */
package app.ui;

public final class ThemedContentLambda implements k3.e_2 {
    public final int kind;
    public final BaseColors colors;
    public final boolean enabled;
    public final T.b_2 content;
    public final int changed;
    public final int mask;

    public ThemedContentLambda(BaseColors colors, boolean enabled, T.b_2 content, int changed, int mask, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                L.o_2 it = (L.o_2) p1;
                ((Number) p2).intValue();
                // The lowest bit of the captured change flags is forced on before L.p_2.U converts
                // them into the flags ContentCard receives.
                int $changed = L.p_2.U(changed | 1);
                ContentCardsKt.ContentCard(colors, enabled, content, it, $changed, mask);
                return X2.l_2.a;
            }
            default: {
                L.o_2 it = (L.o_2) p1;
                ((Number) p2).intValue();
                int $changed = L.p_2.U(changed | 1);
                ContentCardsKt.ContentCard(colors, enabled, content, it, $changed, mask);
                return X2.l_2.a;
            }
        }
    }
}
