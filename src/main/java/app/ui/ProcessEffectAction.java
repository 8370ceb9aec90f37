/*
 * Renders one of two settings screens for a SettingsState and action, chosen by mode when invoked
 * with a composer. The second argument does not affect the result.
 */
package app.ui;

public final class ProcessEffectAction implements k3.e_2 {
    public final int mode;
    public final KeyboardScreenConfig owner;
    public final k3.a_2 action;

    public ProcessEffectAction(KeyboardScreenConfig owner, k3.a_2 action, int ignored, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int mode = this.mode;
        L.o_2 composer = (L.o_2) obj;
        ((Number) changed).intValue();
        switch (mode) {
            // Mode 0 calls PageListContent with L.p_2.U(1). Every other mode calls folderPicker
            // with L.p_2.U(49), so the two differ in flags as well as target.
            case 0:
                int flags = L.p_2.U(1);
                ActionHandlers.PageListContent(this.owner, action, composer, flags);
                return X2.l_2.a;
            default:
                int flags2 = L.p_2.U(49);
                ActionHandlers.folderPicker(this.owner, action, composer, flags2);
                return X2.l_2.a;
        }
    }
}
