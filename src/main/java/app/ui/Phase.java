/*
 * Immutable value pairing a period string with a micros count, with equality, hashing and text
 * form built from both fields.
 */
package app.ui;

public final class Phase {
    public final String period;
    public final long micros;

    public Phase(String period, long micros) {
        this.micros = micros;
        this.period = period;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Phase)) {
            return false;
        }
        Phase phase = (Phase) other;
        // Two phases are equal only when both micros and period match.
        if (this.micros != phase.micros || !l3.i_2.a(this.period, phase.period)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // period is dereferenced directly, so a Phase built with a null period throws here.
        return this.period.hashCode() + (Long.hashCode(this.micros) * 31);
    }

    @Override
    public final String toString() {
        // Lists micros first, as in "Phase(micros=5, period=x)".
        return "Phase(micros=" + this.micros + ", period=" + this.period + ")";
    }
}
