/*
 * Holds three long amounts attributed to the bought, local and gift sources. The text form always
 * prints fromFree=0, and equality compares only the three stored amounts.
 */
package app.wallet;

import U0.d_2;

public final class SplitCounts {
    public final long fromBought;
    public final long fromLocal;
    public final long fromGift;

    public SplitCounts(long fromBought, long fromLocal, long fromGift) {
        this.fromBought = fromBought;
        this.fromLocal = fromLocal;
        this.fromGift = fromGift;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SplitCounts splitCounts) && this.fromBought == splitCounts.fromBought && this.fromLocal == splitCounts.fromLocal && this.fromGift == splitCounts.fromGift;
        }
        return true;
    }

    public final int hashCode() {
        // A constant 0L occupies the fromFree slot in the fold, so the hash depends only on the
        // three compared fields.
        return Long.hashCode(this.fromGift) + d_2.f(d_2.f(Long.hashCode(this.fromBought) * 31, 31, 0L), 31, this.fromLocal);
    }

    public final String toString() {
        return "Split(fromBought=" + this.fromBought + ", fromFree=0, fromLocal=" + this.fromLocal + ", fromGift=" + this.fromGift + ")";
    }
}
