/*
 * Holds three lists named kept, invalid and over, and compares, hashes and prints them by value.
 */
package app.ui;

import java.util.List;

public final class Parsed {
    public final List invalid;
    public final List kept;
    public final List over;

    /**
     * The constructor takes its arguments in the order kept, invalid, over, which differs from the
     * order the fields are declared in.
     */
    public Parsed(List list, List list2, List list3) {
        this.kept = list;
        this.invalid = list2;
        this.over = list3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Parsed)) {
            return false;
        }
        Parsed parsed = (Parsed) obj;
        return l3.i_2.a(this.kept, parsed.kept) && l3.i_2.a(this.invalid, parsed.invalid) && l3.i_2.a(this.over, parsed.over);
    }

    /**
     * Combines the three lists in the order kept, invalid, over with the multiplier 31, so none of
     * them may be null.
     */
    public final int hashCode() {
        return this.over.hashCode() + ((this.invalid.hashCode() + (this.kept.hashCode() * 31)) * 31);
    }

    public final String toString() {
        List list = this.kept;
        List list2 = this.invalid;
        List list3 = this.over;
        return "Parsed(kept=" + list + ", invalid=" + list2 + ", over=" + list3 + ")";
    }
}
