/*
 * Actions that hold no state. Kind 0 is the confirm action of the points purchase dialog: the
 * purchase itself starts from the dialog's own button (BudgetDialogContent), so confirming does
 * nothing more.
 */
package app.ui;

public final class FlagSetterAction2 implements k3.a_2 {
    public final int kind;

    public FlagSetterAction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return X2.l_2.a;
    }
}
