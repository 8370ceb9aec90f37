/*
 * Holds one purchasable offer: product id, display price, price in micros, currency, the U1.k_2
 * details object, an optional offer token and a trial flag. Equality covers all seven fields, and
 * the hash mixes in details.a.
 */
package app.ui;

public final class Offer {
    public final long micros;
    public final String currency;
    public final U1.k_2 details;
    public final String offerToken;
    public final String productId;
    public final String price;
    public final boolean trial;
    /** The store's title of the product (its id when the store gave no details). */
    public final String name;

    /**
     * productId must be non-null, because hashCode calls productId.hashCode() directly.
     */
    public Offer(String productId, String price, long micros, U1.k_2 details, String offerToken, String currency, boolean trial) {
        this.productId = productId;
        this.price = price;
        this.micros = micros;
        this.details = details;
        this.offerToken = offerToken;
        this.currency = currency;
        this.trial = trial;
        this.name = details != null ? details.getTitle() : productId;
    }

    /**
     * Whether the store reported this product as owned: the pass state that BillingResponseHandler
     * saved from the store's purchases for brams_pass. Any other product, and any product before the
     * billing manager exists, reads as not owned.
     */
    public final boolean isPurchased() {
        BillingManager billing = BillingManager.instance;
        if (billing == null || !"brams_pass".equals(this.productId)) {
            return false;
        }
        return billing.appContext.getSharedPreferences("account", 0).getBoolean("pass", false);
    }

    public final boolean getTrial() {
        return this.trial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Offer)) {
            return false;
        }
        Offer offer = (Offer) other;
        // Two offers are equal only if all seven fields match, including the details object and
        // the trial flag.
        if (!l3.i_2.a(this.productId, offer.productId) || !l3.i_2.a(this.price, offer.price) || this.micros != offer.micros || !l3.i_2.a(this.details, offer.details) || !l3.i_2.a(this.offerToken, offer.offerToken) || !l3.i_2.a(this.currency, offer.currency) || this.trial != offer.trial) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the multiplier 31 through A.y_2.f and U0.d_2.f. details
        // contributes only its field a.
        int hashCode = A.y_2.f(U0.d_2.f(A.y_2.f(this.productId.hashCode() * 31, 31, this.price), 31, this.micros), 31, this.details.a);
        String token = this.offerToken;
        // A null offerToken adds 0. The trial flag's Boolean hash is added last.
        return Boolean.hashCode(this.trial) + A.y_2.f((hashCode + (token == null ? 0 : token.hashCode())) * 31, 31, this.currency);
    }

    @Override
    public final String toString() {
        return "Offer(productId=" + this.productId + ", price=" + this.price + ", micros=" + this.micros + ", details=" + this.details + ", offerToken=" + this.offerToken + ", currency=" + this.currency + ", trial=" + this.trial + ")";
    }
}
