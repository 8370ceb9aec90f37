/*
 * The outcome of one purchase as a screen's result callback receives it: the product id and the
 * store's purchase state (1 purchased, 2 pending, anything else unspecified, as the store numbers
 * them and as BillingManager.handlePurchase reads them).
 */
package app.billing;

public final class PurchaseResult {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    public final String productId;
    public final int state;

    public PurchaseResult(String productId, int state) {
        this.productId = productId;
        this.state = state;
    }

    public final boolean isPurchased() {
        return this.state == PURCHASED;
    }

    public final boolean isPending() {
        return this.state == PENDING;
    }
}
