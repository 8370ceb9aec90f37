/*
 * Runs AccountDialogs.drawPassScreen again with the inputs it was composed with (its restart block).
 */
package app.ui;

/**
 * Holds the arguments of one drawPassScreen call, so invoke can call it again with the same
 * colors, callbacks and flags.
 */
public final class RestartLambda implements k3.e_2 {
    public final BaseColors colors;
    public final k3.a_2 onClose;
    public final k3.a_2 onConfirm;
    public final k3.a_2 onSeeAll;
    public final int changed;
    public final int kind;

    public RestartLambda(BaseColors colors, k3.a_2 onClose, k3.a_2 onConfirm, k3.a_2 onSeeAll, int changed, int kind) {
        this.colors = colors;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.onSeeAll = onSeeAll;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The saved changed flags, not changedArg, are passed on with bit 0 forced on. For
        // example, stored 6 becomes 7 before going through L.p_2.U.
        AccountDialogs.drawPassScreen(this.colors, this.onClose, this.onConfirm, this.onSeeAll, (L.o_2) composer,
                L.p_2.U(this.changed | 1));
        return X2.l_2.a;
    }
}
