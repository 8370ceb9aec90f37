/*
 * Holds the wallet's free, bought and gift counts plus an optional main count from parseServer. A
 * null main means the key was absent, which is distinct from a main of 0. Equality and hashing
 * cover all four values.
 */
package app.wallet;

import U0.d_2;
import l3.i_2;

public final class ServerCounts {
    public final long free;
    public final long bought;
    public final long gift;
    public final Long main;
    /** The points screen's names: the gift points, and the account's own points (free and bought, as AppHolder.getBalance counts them). */
    public final long giftPoints;
    public final long tokenPoints;
    /** The points the daily-gift banner shows and moves: the gift points. */
    public final long balance;
    /** The bought points under the name the sync settings' balance card reads (SyncSettingsGroup). */
    public final long extra;

    public ServerCounts(long free, long bought, long gift, Long main) {
        this.free = free;
        this.bought = bought;
        this.gift = gift;
        this.main = main;
        this.giftPoints = gift;
        this.tokenPoints = free + bought;
        this.balance = gift;
        this.extra = bought;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerCounts counts)) {
            return false;
        }
        if (this.free != counts.free) {
            return false;
        }
        if (this.bought != counts.bought) {
            return false;
        }
        if (this.gift != counts.gift) {
            return false;
        }
        if (!i_2.a(this.main, counts.main)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains free, bought and gift with the factor 31, then adds main's hash, or 0 when main
        // is null.
        int hash = d_2.f(d_2.f(Long.hashCode(this.free) * 31, 31, this.bought), 31, this.gift);
        Long mainValue = this.main;
        return hash + (mainValue == null ? 0 : mainValue.hashCode());
    }

    public final String toString() {
        return "Server(free=" + this.free + ", bought=" + this.bought + ", gift=" + this.gift + ", main=" + this.main + ")";
    }
}
