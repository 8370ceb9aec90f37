/*
 * Holds whether the account still has server terms to accept. While pending is set,
 * BillingManager.beginPurchase answers "terms" and starts no purchase.
 */
package app.ui;

public final class TermsGate {
    public static final TermsGate INSTANCE = new TermsGate();
    public static volatile boolean pending;

    private TermsGate() {
    }
}
