/*
 * Holds everything ResponseParser.parseState reads from a state response: wallet counts, pass
 * status and times, founder flag, terms numbers and owned items. Every field is final and set
 * once. Equality, hashing and the text form cover all nine fields.
 */
package app.wallet;

import A.y_2;

import U0.d_2;
import l3.i_2;

import java.util.Set;

public final class WalletState {
    public final ServerCounts wallet;
    /**
     * Pass state string; parseState turns a missing or empty value into "none".
     */
    public final String pass;
    /**
     * The Long time fields are null when the key is missing, JSON null, or not a positive time, as
     * decided by parseTime.
     */
    public final Long passExpiresAt;
    public final Long syncDeleteAt;
    public final boolean founderMarked;
    public final Long freeSince;
    /**
     * Both terms numbers are 0 when the response omits them.
     */
    public final int termsVersion;
    public final int termsRequired;
    /**
     * Non-empty strings from the response's owned array, or w_2.h when that array is absent.
     */
    public final Set owned;

    public WalletState(ServerCounts serverCounts, String pass, Long passExpiresAt, Long syncDeleteAt, boolean founderMarked, Long freeSince, int termsVersion, int termsRequired, Set owned) {
        this.wallet = serverCounts;
        this.pass = pass;
        this.passExpiresAt = passExpiresAt;
        this.syncDeleteAt = syncDeleteAt;
        this.founderMarked = founderMarked;
        this.freeSince = freeSince;
        this.termsVersion = termsVersion;
        this.termsRequired = termsRequired;
        this.owned = owned;
    }

    /**
     * Returns true whatever the fields hold.
     */
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletState state)) {
            return false;
        }
        if (!i_2.a(this.wallet, state.wallet)) {
            return false;
        }
        if (!i_2.a(this.pass, state.pass)) {
            return false;
        }
        if (!i_2.a(this.passExpiresAt, state.passExpiresAt)) {
            return false;
        }
        if (!i_2.a(this.syncDeleteAt, state.syncDeleteAt)) {
            return false;
        }
        if (this.founderMarked != state.founderMarked) {
            return false;
        }
        if (!i_2.a(this.freeSince, state.freeSince)) {
            return false;
        }
        if (this.termsVersion != state.termsVersion) {
            return false;
        }
        if (this.termsRequired != state.termsRequired) {
            return false;
        }
        if (!i_2.a(this.owned, state.owned)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 between steps; null
        // Longs add 0, while wallet and owned are dereferenced and must be non-null.
        int f = y_2.f(this.wallet.hashCode() * 31, 31, this.pass);
        Long expiresAt = this.passExpiresAt;
        int hashCode = (f + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        Long deleteAt = this.syncDeleteAt;
        int g = d_2.g((hashCode + (deleteAt == null ? 0 : deleteAt.hashCode())) * 31, 31, this.founderMarked);
        Long since = this.freeSince;
        return this.owned.hashCode() + y_2.d(this.termsRequired, y_2.d(this.termsVersion, (g + (since == null ? 0 : since.hashCode())) * 31, 31), 31);
    }

    public final String toString() {
        return "State(wallet=" + this.wallet + ", pass=" + this.pass + ", passExpiresAt=" + this.passExpiresAt + ", syncDeleteAt=" + this.syncDeleteAt + ", founderMarked=" + this.founderMarked + ", freeSince=" + this.freeSince + ", termsVersion=" + this.termsVersion + ", termsRequired=" + this.termsRequired + ", owned=" + this.owned + ")";
    }
}
