/*
 * State writers of the pass screen under the name that screen gives them: each is FlagSetterAction of
 * the same mode (14 hides the sign-in dialog, 12 clears the purchase message).
 */
package app.ui;

public final class StateAction implements k3.a_2 {
    public final FlagSetterAction action;

    public StateAction(L.X_2 state, int mode) {
        this.action = new FlagSetterAction(state, mode);
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
