/*
 * The select callback of the points tiles under the name the points section gives it: it is
 * MultiActionLambda of the same kind (kind 0: signed in, the product id goes to the pending state,
 * which opens the confirm dialog; signed out, the sign-in dialog opens), typed as the R8 name of
 * Function1.
 */
package app.ui;

public final class SelectBudgetAction implements k3.c_2 {
    public final MultiActionLambda action;

    public SelectBudgetAction(int kind, Object dialogState, Object pendingState, boolean signedIn) {
        this.action = new MultiActionLambda(kind, dialogState, pendingState, signedIn);
    }

    @Override
    public final Object invoke(Object productId) {
        return this.action.invoke(productId);
    }
}
