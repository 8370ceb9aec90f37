/*
 * Button content drawn in one of the colours of a BaseColors, chosen by variant. Variant 4 is the
 * action button of a status row (ComposeLambda4 variant 0): the "Retry" label in the accent colour.
 */
package app.ui;

public final class ColorContentLambda implements k3.f_2 {
    public final BaseColors colors;
    public final int variant;

    public ColorContentLambda(BaseColors colors, int variant) {
        this.colors = colors;
        this.variant = variant;
    }

    @Override
    public final Object e(Object scope, Object obj2, Object obj3) {
        L.o_2 composer = (L.o_2) obj2;
        int changed = (Integer) obj3;
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            J.L0_2.b(i2.e_2.i(2131821408, composer), null, this.colors.accent, Y2.G_2.u(13), F0.u_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24576, 0, 131050);
        }
        return X2.l_2.a;
    }
}
