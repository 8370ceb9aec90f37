/*
 * Adapts a two-argument invocation into a call to InviteNotices.showInviteNotice with the stored
 * owner, settings, onChange and onDone. The first argument is cast to L.o_2 and the second must be
 * an Integer. Both mode branches run the same code, so mode does not change the result.
 */
package app.ui;

import app.theme.KeyboardSettings;

public final class ActionInvoker implements k3.e_2 {
    public final int mode;
    public final BaseColors owner;
    public final KeyboardSettings settings$delegate;
    public final k3.c_2 onChange;
    public final k3.a_2 onDone;

    public ActionInvoker(BaseColors baseColors, KeyboardSettings keyboardSettings, k3.c_2 onChange, k3.a_2 onDone, int i, int mode) {
        this.mode = mode;
        this.owner = baseColors;
        this.settings$delegate = keyboardSettings;
        this.onChange = onChange;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                L.o_2 composer = (L.o_2) p1;
                ((Integer) p2).getClass();
                // The value is computed from the constant 1, so the incoming integer never affects
                // it.
                int changed = L.p_2.U(1);
                InviteNotices.showInviteNotice(this.owner, settings$delegate, (k3.Function1) onChange, (k3.Function0) onDone, composer, changed);
                kotlin.Unit unit = X2.l_2.a;
                return unit;
            }
            default: {
                L.o_2 composer;
                composer = (L.o_2) p1;
                ((Integer) p2).getClass();
                int changed = L.p_2.U(1);
                InviteNotices.showInviteNotice(this.owner, settings$delegate, (k3.Function1) onChange, (k3.Function0) onDone, composer, changed);
                kotlin.Unit unit = X2.l_2.a;
                return unit;
            }
        }
    }
}
