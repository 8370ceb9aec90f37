/*
 * Keeps the arguments of one AccountDialogs.drawSpacer call so it can be run again with a new
 * composer. invoke ignores the integer it receives, ORs 1 into the stored changed flags, passes
 * the result through L.p_2.U, and forwards the stored size, options and defaults mask.
 */
package app.ui;

public final class ComposeInvoker implements k3.e_2 {
    public final float size;
    public final boolean firstOption;
    public final boolean secondOption;
    public final int changed;
    public final int defaults;

    public ComposeInvoker(float size, boolean firstOption, boolean secondOption, int changed, int defaults) {
        this.size = size;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is set on every call, whatever the stored flags hold: a stored 6 becomes 7
        // before L.p_2.U.
        int updatedChanged = L.p_2.U(this.changed | 1);
        int defaultMask = this.defaults;
        AccountDialogs.drawSpacer(this.size, this.firstOption, this.secondOption, composer, updatedChanged, defaultMask);
        return X2.l_2.a;
    }
}
