/*
 * Returns, on every invoke, the result of L.p_2.I for the boolean fixed at construction together
 * with L.S_2.l.
 */
package app.ui;

// Supplies a state holder for the given initial value.
public final class BooleanStateProvider implements k3.a_2 {
    public final boolean initialValue;

    public BooleanStateProvider(boolean initialValue) {
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke() {
        return L.p_2.I(initialValue, L.S_2.l);
    }
}
