/*
 * Immutable value pairing a user-agent string with the list of dates recorded for it. The fetch
 * path reads a list of these from the store and turns each one into an agent/dates JSON entry.
 * Equality compares both fields by value.
 */
package heartbeat;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    /**
     * Only userAgent is checked for null. A null usedDates is stored as given, and hashCode then
     * throws.
     */
    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        } else {
            this.userAgent = userAgent;
            this.usedDates = usedDates;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof HeartBeatResult other) {
                String userAgent = other.userAgent;
                if (this.userAgent.equals(userAgent) && usedDates.equals(other.usedDates)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of the same two fields that equals compares, so equal results always
        // hash alike.
        return (userAgent.hashCode() ^ 0xf4243) * 1000003 ^ usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + userAgent + ", usedDates=" + usedDates + "}";
    }
}
