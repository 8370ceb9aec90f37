/*
 * Adapts a stored owner, label and count into a two-argument callback that draws a dictionary item
 * through ActionHandlers.DictionaryItem. The first argument must be an L.o_2 composer. The second
 * argument is read as a Number and does not affect the result.
 */
package app.ui;

public final class KeyActionLambda implements k3.e_2 {
    public final int mode;
    public final KeyboardScreenConfig owner;
    public final String label;
    public final int count;

    public KeyActionLambda(KeyboardScreenConfig owner, String label, int count, int ignored, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.label = label;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int mode = this.mode;
        L.o_2 composer = (L.o_2) obj;
        ((Number) changed).intValue();
        // Every mode value takes the same path, building flags with L.p_2.U(1) and returning
        // X2.l_2.a.
        switch (mode) {
            case 0: {
                int flags = L.p_2.U(1);
                ActionHandlers.DictionaryItem(this.owner, this.label, this.count, composer, flags);
                return X2.l_2.a;
            }
            default: {
                int flags = L.p_2.U(1);
                ActionHandlers.DictionaryItem(this.owner, this.label, this.count, composer, flags);
                return X2.l_2.a;
            }
        }
    }
}
