/*
 * Labels of text buttons drawn in a settings palette, one class switched by kind. Kind 2 is the
 * account header's button: the platform's OK label in the accent text colour (the palette's accent
 * text, or the fixed orange when no palette is provided), semi-bold. Kinds 5 and 3 are the two
 * buttons of a flagged word of the words check (SettingsContentLambda kind 0): the cross that removes
 * it and the Keep that makes it one of the user's words.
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
        if (this.kind == 5) {
            J.t_2.a(i2.b_2.w(com.briravo.bramskeyboard.R.drawable.ic_clear, composer), i2.e_2.i(2131822698, composer), null,
                    this.colors.onVariant, composer, 0, 4);
            return X2.l_2.a;
        }
        int label = this.kind == 3 ? com.briravo.bramskeyboard.R.string.words_keep : android.R.string.ok;
        J.L0_2.b(i2.e_2.i(label, composer), null, color, Y2.G_2.u(15), F0.u_2.n, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        return X2.l_2.a;
    }
}
