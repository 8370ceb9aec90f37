/*
 * Wraps one no-argument action and runs it when invoked, with the variant number choosing a small
 * difference in behavior. Every variant calls the wrapped action exactly once. The exception is
 * variants 6 to 8, which call LocalSettings.callback in its place whenever that shared field is
 * non-null at the moment of the call. Variant 1 returns Boolean.TRUE, and all others return the
 * unit value.
 */
package app.ui;

public final class DelegatingAction implements k3.a_2 {
    public final int variant;
    public final k3.a_2 action;

    public DelegatingAction(k3.a_2 clickAction, int i) {
        this.variant = i;
        this.action = clickAction;
    }

    /**
     * The second argument is never stored or called, and this constructor always fixes the variant
     * at 5.
     */
    public DelegatingAction(k3.a_2 clickAction, k3.c_2 function1) {
        this.variant = 5;
        this.action = clickAction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                return Boolean.TRUE;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6: {
                // An installed override action runs instead of the wrapped one.
                k3.a_2 override = LocalSettings.callback;
                (override == null ? this.action : override).invoke();
                break;
            }
            case 7: {
                // The shared field is read once into a local, so the null test and the call use
                // the same value.
                k3.a_2 override = LocalSettings.callback;
                (override == null ? this.action : override).invoke();
                break;
            }
            case 8: {
                k3.a_2 override = LocalSettings.callback;
                (override == null ? this.action : override).invoke();
                break;
            }
            case 9:
                this.action.invoke();
                break;
            case 10:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return X2.l_2.a;
    }
}
