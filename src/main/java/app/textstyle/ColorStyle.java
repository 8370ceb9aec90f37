/*
 * Text foreground style backed by one packed colour long. Alpha is read from that colour, and
 * there is no brush.
 */
package app.textstyle;

import graphics.Brush;
import graphics.ColorConstants;

public final class ColorStyle implements TextStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The check runs after assignment but throws before construction finishes, so no
        // ColorStyle ever holds the UNSPECIFIED colour.
        if (value == ColorConstants.UNSPECIFIED) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public float getAlpha() {
        return ColorConstants.alpha(this.value);
    }

    @Override
    public long getColor() {
        return this.value;
    }

    @Override
    public Brush getBrush() {
        return null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        long other = ((ColorStyle) obj).value;
        // Equality is decided by colorEquals on the two packed values.
        return ColorConstants.colorEquals(this.value, other);
    }

    @Override
    public int hashCode() {
        int i = ColorConstants.STABLE;
        // Hashes the raw packed long.
        return Long.hashCode(this.value);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ColorStyle(value=");
        // Prints the colour via colorToString rather than as a raw long.
        sb.append((Object) ColorConstants.colorToString(this.value));
        sb.append(')');
        return sb.toString();
    }
}
