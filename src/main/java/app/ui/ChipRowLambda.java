/*
 * Re-invokes SettingsScreensKt.Label with the stored model, expanded and flags, and ignores the
 * incoming changed argument.
 */
package app.ui;

import app.theme.ItemDetails;

public final class ChipRowLambda implements k3.e_2 {
    public final boolean expanded;
    public final int flags;
    public final int changed;
    public final ItemDetails model;

    public ChipRowLambda(ItemDetails itemDetails, boolean expanded, int changed, int flags) {
        this.model = itemDetails;
        this.expanded = expanded;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // Or-ing 1 into the stored changed value sets its lowest bit before L.p_2.U; for example,
        // a stored 4 becomes 5 and a stored 5 stays 5.
        SettingsScreensKt.Label(this.model, this.expanded, composer, L.p_2.U(this.changed | 1), this.flags);
        return X2.l_2.a;
    }
}
