/*
 * Icon content of an icon button in the colours of a BaseColors, chosen by kind: kind 7 (the info
 * button on PanelContent2's sticker cards) is the info icon in the secondary text colour.
 */
package app.ui;

public final class ThemedIconContent implements k3.e_2 {
    public final BaseColors colors;
    public final int kind;

    public ThemedIconContent(BaseColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            J.t_2.a(i2.b_2.w(com.briravo.bramskeyboard.R.drawable.ic_info, composer), null,
                    androidx.compose.foundation.layout.c_2.l(X.i_2.a, 22), this.colors.onVariant, composer, 0, 0);
        }
        return X2.l_2.a;
    }
}
