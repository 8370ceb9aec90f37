/*
 * What the user is trying on in the settings screens before applying it: a colour theme (primary),
 * a keycap (secondary), an RGB light mode (tertiary), a fourth choice, and a set of custom keys
 * with a sticker (tryEntry). A null field means nothing is being tried there and the saved
 * setting shows. The screens build a new value with copy$default and hand it to onTrial.
 */
package app.ui;

import java.util.Objects;

public final class TrialState {
    /** Nothing being tried. */
    public static final TrialState NONE = new TrialState(null, null, null, null, null);

    public final String primary;
    public final String secondary;
    public final String tertiary;
    public final String quaternary;
    public final TryEntry tryEntry;

    public TrialState(String primary, String secondary, String tertiary, String quaternary, TryEntry tryEntry) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.tryEntry = tryEntry;
    }

    /**
     * A copy of base. Each bit of mask that is clear names a field that takes a new value: bits 0
     * to 3 the four choices, which take value, and bit 4 the custom keys, which take entry. For
     * example mask 30 sets primary to value and keeps the rest; mask 15 sets only tryEntry.
     */
    public static TrialState copy$default(TrialState base, String value, TryEntry entry, int mask) {
        return new TrialState(
                (mask & 1) != 0 ? base.primary : value,
                (mask & 2) != 0 ? base.secondary : value,
                (mask & 4) != 0 ? base.tertiary : value,
                (mask & 8) != 0 ? base.quaternary : value,
                (mask & 16) != 0 ? base.tryEntry : entry);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialState)) {
            return false;
        }
        TrialState other = (TrialState) obj;
        return Objects.equals(primary, other.primary) && Objects.equals(secondary, other.secondary)
                && Objects.equals(tertiary, other.tertiary) && Objects.equals(quaternary, other.quaternary)
                && Objects.equals(tryEntry, other.tryEntry);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primary, secondary, tertiary, quaternary, tryEntry);
    }

    @Override
    public String toString() {
        return "TrialState(primary=" + primary + ", secondary=" + secondary + ", tertiary=" + tertiary
                + ", quaternary=" + quaternary + ", tryEntry=" + tryEntry + ")";
    }
}
