/*
 * Callback that writes the boolean fixed at construction into state each time it runs, so repeated
 * calls leave the same value.
 */
package app.ui;

public final class BooleanStateSetter implements k3.a_2 {
    public final boolean value;
    public final L.X_2 state;

    public BooleanStateSetter(L.X_2 mutableState, boolean z) {
        this.value = z;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Boolean boolVar = this.value;
        this.state.setValue(boolVar);
        return X2.l_2.a;
    }
}
