/*
 * Immutable pair of a PulseKind and a scale, which HapticEngine.buildEffect reads to choose a
 * vibration effect.
 */
package app.theme;

public final class Pulse {
    public final PulseKind kind;
    public final float scale;

    public Pulse(PulseKind kind, float scale) {
        this.kind = kind;
        this.scale = scale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pulse)) {
            return false;
        }
        final Pulse pulse = (Pulse) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which matches
        // Float.hashCode below.
        return this.kind == pulse.kind && Float.compare(this.scale, pulse.scale) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.scale) + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        return "Pulse(kind=" + this.kind + ", scale=" + this.scale + ")";
    }
}
