/*
 * Runs two actions one after the other: the account header's compact result card runs the caller's
 * action, then opens the card (its launch action).
 */
package app.ui;

public final class ChainedAction implements k3.a_2 {
    public final k3.a_2 first;
    public final k3.a_2 second;
    public final int kind;

    public ChainedAction(k3.a_2 first, k3.a_2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.first.invoke();
        this.second.invoke();
        return X2.l_2.a;
    }
}
