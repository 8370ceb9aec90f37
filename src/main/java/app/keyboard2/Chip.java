/*
 * Immutable value holding a chip's horizontal edges, text width and cut flag, with equality over
 * all four fields.
 */
package app.keyboard2;

import app.util.MathUtils;

/** A laid-out chip: its edges, the width of its text and whether the text was cut. */
public final class Chip {

    public final float left;
    public final float right;
    public final float textWidth;
    public final boolean cut;

    public Chip(float left, float right, float textWidth, boolean cut) {
        this.left = left;
        this.right = right;
        this.textWidth = textWidth;
        this.cut = cut;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Chip)) {
            return false;
        }
        Chip other = (Chip) o;
        // Float.compare instead of == makes NaN equal to itself and tells 0.0 from −0.0, which
        // matches Float.hashCode, so equal chips hash alike.
        if (Float.compare(left, other.left) != 0) {
            return false;
        }
        if (Float.compare(right, other.right) != 0) {
            return false;
        }
        if (Float.compare(textWidth, other.textWidth) != 0) {
            return false;
        }
        return cut == other.cut;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and the cut flag is added
        // last.
        int result = Float.hashCode(left) * 31;
        result = MathUtils.mixHash(right, result, 31);
        result = MathUtils.mixHash(textWidth, result, 31);
        return Boolean.hashCode(cut) + result;
    }

    @Override
    public final String toString() {
        return "Chip(left=" + left + ", right=" + right + ", textWidth=" + textWidth + ", cut=" + cut + ")";
    }
}
