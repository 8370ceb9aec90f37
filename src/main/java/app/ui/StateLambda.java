/*
 * A click action over one boolean state, chosen by kind. Kind 11 is the count button under a
 * selection list (ComposeLambda4 variant 0): it opens what acts on the chosen items by setting the
 * state to true.
 */
package app.ui;

public final class StateLambda implements k3.a_2 {
    public final L.X_2 state;
    public final int kind;

    public StateLambda(L.X_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
