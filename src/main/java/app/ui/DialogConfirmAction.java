/*
 * The sign-in dialog's confirm action of the pass screen under the name that screen gives it: it is
 * FlagResetAction of the same state (hides the dialog, then runs the action), typed as the R8 name
 * of Function0.
 */
package app.ui;

public final class DialogConfirmAction implements k3.a_2 {
    public final FlagResetAction action;

    public DialogConfirmAction(k3.a_2 action, L.X_2 visible, int state) {
        this.action = new FlagResetAction(action, (androidx.compose.runtime.MutableState) visible, state);
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
