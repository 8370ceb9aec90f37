/*
 * The billing connection effects of the points section (kind 2) and the pass screen (kind 1), under
 * the name those screens give them: each is BillingConnectionEffect of the same kind, typed as the
 * R8 name of Function1 that the screens cast it to.
 */
package app.ui;

public final class ActivityLauncher implements k3.c_2 {
    public final BillingConnectionEffect effect;

    public ActivityLauncher(BillingManager billing, int kind) {
        this.effect = new BillingConnectionEffect(billing, kind);
    }

    @Override
    public final Object invoke(Object scope) {
        return this.effect.invoke(scope);
    }
}
