/*
 * Composable wrapper that passes its stored bits, OR-ed with 1 through L.p_2.U, to
 * SettingsScreensKt.SectionTitle together with the flags and isScrolled; the field named
 * `scrolled` holds those changed bits, not scroll state.
 */
package app.ui;

public final class ModifierComposable implements k3.e_2 {

    public final int flags;
    public final int scrolled;
    public final boolean isScrolled;

    public ModifierComposable(int changedBits, int flags, boolean isScrolled) {

        this.isScrolled = isScrolled;
        this.scrolled = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = L.p_2.U(this.scrolled | 1);
        boolean isScrolled = this.isScrolled;
        SettingsScreensKt.SectionTitle(changed, this.flags, composer, isScrolled);
        return X2.l_2.a;
    }
}
