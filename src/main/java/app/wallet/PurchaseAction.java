/*
 * What BillingManager.handlePurchase does with a purchase, in ordinal order: WAIT publishes it as
 * pending, SEND_TO_SERVER verifies it with the server, CONSUME consumes a handled amount purchase,
 * NONE does nothing.
 */
package app.wallet;

public enum PurchaseAction {
    WAIT,
    SEND_TO_SERVER,
    CONSUME,
    NONE
}
