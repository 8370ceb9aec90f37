/*
 * Labels of text buttons drawn in a settings palette, one class switched by kind. Kind 2 is the
 * account header's button: the platform's OK label in the accent text colour (the palette's accent
 * text, or the fixed orange when no palette is provided), semi-bold.
 */
package app.ui;

public final class ButtonContent implements k3.f_2 {
    public final BaseColors colors;
    public final int kind;

    public ButtonContent(BaseColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object e(Object rowScope, Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
            return X2.l_2.a;
        }
        long color = this.colors != null ? this.colors.accentText : AccountDialogs.orange;
        J.L0_2.b(i2.e_2.i(android.R.string.ok, composer), null, color, Y2.G_2.u(15), F0.u_2.n, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        return X2.l_2.a;
    }
}
