/*
 * Replays one of two composable calls chosen by type: 0 and 1 call EmptyStateMessage, and any
 * other value calls ThemedIcon.
 */
package app.ui;

public final class SwitchableLambda implements k3.e_2 {
    public final int $$changed;
    /**
     * action and create are typed Object because their contents depend on the variant: a String
     * and a k3.a_2 for types 0 and 1, and a BaseColors and a d0.r_2 for type 2.
     */
    public final Object action;
    public final int count;
    public final Object create;
    public final int state;
    public final int type;

    /**
     * This constructor keeps the caller's type, and defaults is not stored.
     */
    public SwitchableLambda(int count, String text, int state, k3.a_2 action, int defaults, int changed, int type) {
        this.type = type;
        this.count = count;
        this.create = text;
        this.state = state;
        this.action = action;
        this.$$changed = changed;
    }

    /**
     * This constructor always sets type 2, so invoke takes the ThemedIcon path.
     */
    public SwitchableLambda(BaseColors colors, int count, d0.r_2 icon, int state, int changed) {
        this.type = 2;
        this.create = colors;
        this.count = count;
        this.action = icon;
        this.state = state;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).intValue();
        // Types 0 and 1 make identical calls, passing L.p_2.U(1) as the change value and $$changed
        // last. The default path instead folds state into the change value as state | 1.
        switch (type) {
            case 0:
                ActionHandlers.EmptyStateMessage(this.count, (String) this.create, this.state, (k3.a_2) this.action, composer, L.p_2.U(1), this.$$changed);
                return X2.l_2.a;
            case 1:
                ActionHandlers.EmptyStateMessage(this.count, (String) this.create, this.state, (k3.a_2) this.action, composer, L.p_2.U(1), this.$$changed);
                return X2.l_2.a;
            default:
                AppComponents.ThemedIcon((BaseColors) this.create, this.count, (d0.r_2) this.action, composer, L.p_2.U(this.state | 1), this.$$changed);
                return X2.l_2.a;
        }
    }
}
