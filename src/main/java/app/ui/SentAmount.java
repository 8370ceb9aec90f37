/*
 * A TransferStatus that carries a sent amount and compares by value.
 */
package app.ui;

public final class SentAmount extends SendResult {
    public final long amount;

    public SentAmount(long amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentAmount)) {
            return false;
        }
        // Equal only to another SentAmount with the same amount, and hashCode uses Long.hashCode
        // of that amount, so equal objects hash alike.
        return this.amount == ((SentAmount) obj).amount;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        return "Sent(amount=" + this.amount + ")";
    }
}
