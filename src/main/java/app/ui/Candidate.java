/*
 * Click actions that raise a flag state, one class for several, chosen by kind. Kind 0 is the
 * sign-in action of the account card (SettingsGroupContent): it sets the flag that asks the
 * screen holding it to start the sign-in.
 */
package app.ui;

public final class Candidate implements k3.a_2 {
    public final L.X_2 flag;
    public final int kind;

    public Candidate(L.X_2 flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.TRUE);
        return X2.l_2.a;
    }
}
