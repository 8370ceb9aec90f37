/*
 * A store purchase's state as BillingManager reads it: Purchase.b() 1 is PURCHASED, 2 PENDING,
 * anything else UNSPECIFIED.
 */
package app.wallet;

public enum PurchaseState {
    UNSPECIFIED,
    PURCHASED,
    PENDING
}
