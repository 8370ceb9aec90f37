/*
 * Composable content lambdas that take a receiver scope, a composer and changed flags, with kind
 * selecting the body. Kinds 0 and 2 call J.L0_2.b with i2.e_2.i(index, composer) and a colour from
 * host. Kind 1 calls IconTitleRow with the accent colour. Each body checks the receiver, skips
 * when the composer allows, and returns X2.l_2.a.
 */
package app.ui;

public final class ComposeContent implements k3.f_2 {
    public final int kind;
    public final int index;
    /**
     * A KeyboardScreenConfig for kinds 0 and 1, and BaseColors for any other kind. A mismatch
     * throws ClassCastException on the first call.
     */
    public final Object host;

    public ComposeContent(int index, Object host, int kind) {
        this.kind = kind;
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changed) {
        switch (kind) {
            case 0: {
                z.v_2 params = (z.v_2) scope;
                L.o_2 composer = (L.o_2) composerArg;
                int intValue = ((Integer) changed).intValue();
                l3.i_2.e(params, "$this$Section");
                // nothing changed and the composer may skip this group
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    J.L0_2.b(i2.e_2.i(index, composer), null, ((KeyboardScreenConfig) host).base.on, Y2.G_2.u(15), null, null, 0L, null, null, Y2.G_2.u(23), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                }
                return X2.l_2.a;
            }
            case 1: {
                z.Z_2 buttonScope = (z.Z_2) scope;
                L.o_2 composer = (L.o_2) composerArg;
                int intValue = ((Integer) changed).intValue();
                l3.i_2.e(buttonScope, "$this$TextButton");
                // Uses the same skip test as kind 0: only bit 16 is set and composer.D() agrees.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    SettingsScreensKt.IconTitleRow(2131231048, i2.e_2.i(index, composer), ((KeyboardScreenConfig) host).base.accent, composer, 0);
                }
                return X2.l_2.a;
            }
            // Covers kind 2 and any other value, with colour read from BaseColors.onVariant.
            default: {
                z.v_2 params = (z.v_2) scope;
                L.o_2 composer = (L.o_2) composerArg;
                int intValue = ((Integer) changed).intValue();
                l3.i_2.e(params, "$this$BaseDialog");
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    J.L0_2.b(i2.e_2.i(index, composer), null, ((BaseColors) host).onVariant, Y2.G_2.u(14), null, null, 0L, null, null, Y2.G_2.u(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                }
                return X2.l_2.a;
            }
        }
    }
}
