/*
 * Value type holding an edit's start, end and removed text. removed may be null.
 */
package app.dict;

import app.core.LayoutUtils;
import app.util.MathUtils;

public final class EditMark {
    public final int start;
    public final int end;
    public final String removed;

    public EditMark(int start, int end, String removed) {
        this.start = start;
        this.end = end;
        this.removed = removed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EditMark)) return false;
        EditMark other = (EditMark) o;
        // equals and hashCode use the same three fields, so equal marks hash alike. A null removed
        // matches only another null.
        return this.start == other.start && this.end == other.end && l3.i_2.a(this.removed, other.removed);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.start) * 31;
        result = LayoutUtils.hashStep(this.end, result, 31);
        String removed = this.removed;
        return result + (removed == null ? 0 : removed.hashCode());
    }

    @Override
    public final String toString() {
        // The built prefix ends with "removed=", and MathUtils.appendAndBuild receives the removed
        // text and the closing parenthesis.
        return MathUtils.appendAndBuild(new StringBuilder("Mark(start=").append(this.start).append(", end=").append(this.end).append(", removed="), this.removed, ")");
    }
}
