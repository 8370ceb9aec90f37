/*
 * Runs whenTrue alone when condition is true. Otherwise it runs whenFalse and then passes the
 * negated flag to onResult, so flag matters only on the false path.
 */
package app.ui;

public final class ConditionalAction implements k3.a_2 {
    public final boolean condition;
    public final k3.a_2 whenTrue;
    public final k3.a_2 whenFalse;
    public final k3.c_2 onResult;
    public final boolean flag;

    public ConditionalAction(boolean condition, k3.a_2 whenTrue, k3.a_2 whenFalse, k3.c_2 onResult, boolean flag) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
        this.onResult = onResult;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        if (this.condition) {
            this.whenTrue.invoke();
        } else {
            this.whenFalse.invoke();
            // Runs after whenFalse; for example, with flag false, onResult receives true.
            this.onResult.invoke(!this.flag);
        }
        return X2.l_2.a;
    }
}
