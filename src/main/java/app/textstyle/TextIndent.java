/*
 * Immutable paragraph indents for the first line and for the following lines. Each is a packed
 * text-unit long, and NONE sets both to 0 sp.
 */
package app.textstyle;

import helpers.MathUtil;
import units.TextUnitType;
import units.TextUnits;

public final class TextIndent {
    public static final TextIndent NONE = new TextIndent(MathUtil.sp(0), MathUtil.sp(0));
    public final long firstLine;
    public final long restLine;

    /**
     * Stores any packed values as given, with no validation.
     */
    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        // Both indents must match under unitEquals. hashCode combines the same two raw longs,
        // firstLine weighted by 31.
        return TextUnits.unitEquals(this.firstLine, textIndent.firstLine) && TextUnits.unitEquals(this.restLine, textIndent.restLine);
    }

    public int hashCode() {
        TextUnitType[] types = TextUnits.TYPES;
        int i = Long.hashCode(this.firstLine) * 31;
        return Long.hashCode(this.restLine) + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TextIndent(firstLine=");
        // Each packed value is rendered through unitToString instead of being printed as a raw
        // long.
        sb.append((Object) TextUnits.unitToString(this.firstLine));
        sb.append(", restLine=");
        sb.append((Object) TextUnits.unitToString(this.restLine));
        sb.append(')');
        return sb.toString();
    }
}
