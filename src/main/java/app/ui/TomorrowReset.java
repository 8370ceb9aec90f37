/*
 * A ResetState case carrying one resetAt timestamp as a long, whose equality, hash and text form
 * depend only on it.
 */
package app.ui;

public final class TomorrowReset extends SendResult {
    public final long resetAt;

    public TomorrowReset(final long resetAt) {
        this.resetAt = resetAt;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof app.ui.TomorrowReset && this.resetAt == ((app.ui.TomorrowReset)o).resetAt);
    }

    @Override
    public final int hashCode() {
        // Derived from resetAt alone, matching equals.
        return Long.hashCode(this.resetAt);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Tomorrow(resetAt=");
        sb.append(this.resetAt);
        sb.append(")");
        return sb.toString();
    }
}
