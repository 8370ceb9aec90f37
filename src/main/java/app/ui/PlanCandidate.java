/*
 * Value type pairing a base plan id, an optional offer id and a list of phases; equality, hashing
 * and the string form all derive from those three fields.
 */
package app.ui;

import java.util.ArrayList;

public final class PlanCandidate {

    public final String basePlanId;

    public final String offerId;

    public final ArrayList phases;

    public PlanCandidate(String basePlanId, String offerId, ArrayList phases) {
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.phases = phases;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PlanCandidate) {
            PlanCandidate candidate = (PlanCandidate) other;
            // basePlanId is called on directly and so must be non-null, while offerId goes through
            // l3.i_2.a, matching hashCode, which allows a null offerId.
            if (this.basePlanId.equals(candidate.basePlanId) && l3.i_2.a(this.offerId, candidate.offerId) && this.phases.equals(candidate.phases)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.basePlanId.hashCode() * 31;
        String str = this.offerId;
        // Computes (basePlanId hash * 31 + offerId hash) * 31 + phases hash, with a null offerId
        // contributing 0.
        return this.phases.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "Candidate(basePlanId=" + this.basePlanId + ", offerId=" + this.offerId + ", phases=" + this.phases + ")";
    }
}
