/*
 * R8-merged class in Play Billing's role (the code also calls a Compose static m under this name): made with R8's class id, 23 = BillingFlowParams.SubscriptionUpdateParams (no
 * old purchase to replace), 24 = PendingPurchasesParams (pending purchases enabled for one-time
 * products). The billing stand-in only keeps them. The static m is Jetpack Compose's
 * Constraints.fixed(width, height) (packed), handed on to the Constraints stand-in.
 */
package Q2;

public class d_2 {
    /** R8's class id: 23 subscription update params, 24 pending purchases params. */
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    /** Constraints.fixed(width, height), packed. */
    public static long m(int width, int height) {
        return M0.a_2.fixed(width, height);
    }

    /** PendingPurchasesParams.enableOneTimeProducts: set for kind 24. */
    public final boolean enablesOneTimeProducts() {
        return kind == 24;
    }
}
