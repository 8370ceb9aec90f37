/*
 * Carries a failed API outcome: a status string, an optional reason, and a details object that
 * ResponseParser attaches after construction. Equality, hashing and the text form use only status
 * and reason.
 */
package app.wallet;

import org.json.JSONObject;

import U0.d_2;
import l3.i_2;

public final class FailResult extends ApiResult {
    public final String status;
    public final String reason;
    /**
     * Mutable and left out of equals and hashCode, so two failures that differ only in details
     * compare equal.
     */
    public JSONObject details;

    public FailResult(String status, String reason) {
        this.status = status;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailResult fail)) {
            return false;
        }
        if (!i_2.a(this.status, fail.status)) {
            return false;
        }
        if (!i_2.a(this.reason, fail.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Status is dereferenced directly, so it must be non-null; ResponseParser always supplies
        // one, falling back to UNKNOWN or UNAVAILABLE.
        int hashCode = this.status.hashCode() * 31;
        String str = this.reason;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Fail(status=");
        sb.append(this.status);
        sb.append(", reason=");
        return d_2.p(sb, this.reason, ")");
    }
}
