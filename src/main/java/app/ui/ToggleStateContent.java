/*
 * One callback class serves two content functions, chosen by kind. The constructor taking a
 * modifier sets kind 0 and forwards to AppComponents.TitleLabel; the one taking an Integer sets
 * kind 1 and forwards to SettingsScreensKt.AmountText.
 */
package app.ui;

public final class ToggleStateContent implements k3.e_2 {
    public final int kind;
    public final String label;
    public final long width;
    /**
     * Holds the modifier for kind 0 and the Integer for kind 1. invoke casts it back by kind, so
     * this pairing from the constructors must hold.
     */
    public final Object value;
    public final int flags;

    public ToggleStateContent(String label, long width, X.l_2 layoutModifier, int flags) {
        this.kind = 0;
        this.label = label;
        this.width = width;
        this.value = layoutModifier;
        this.flags = flags;
    }

    public ToggleStateContent(String label, Integer num, long width, int flags) {
        this.kind = 1;
        this.label = label;
        this.value = num;
        this.width = width;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0: {
                L.o_2 composer = (L.o_2) composerObject;
                // flags is ORed with 1 before L.p_2.U, so for example flags 6 is forwarded as 7.
                AppComponents.TitleLabel(this.label, this.width, (X.l_2) this.value, composer, L.p_2.U(this.flags | 1));
                return X2.l_2.a;
            }
            default: {
                L.o_2 composer2 = (L.o_2) composerObject;
                SettingsScreensKt.AmountText(this.label, (Integer) this.value, this.width, composer2, L.p_2.U(this.flags | 1));
                return X2.l_2.a;
            }
        }
    }
}
