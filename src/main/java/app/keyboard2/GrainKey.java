/*
 * An immutable record of nine numbers with value-based equality, hashing and a readable string
 * form, so two instances with the same field values count as equal.
 */
package app.keyboard2;

import app.util.MathUtils;

public final /* data */ class GrainKey {

    public final float left;
    public final float top;
    public final float l;
    public final float t;
    public final float r;
    public final float b;
    public final float rad;
    public final float scale;
    public final int overlayTop;

    public GrainKey(float left, float top, float l, float t, float r, float b, float rad, float scale, int overlayTop) {
        this.left = left;
        this.top = top;
        this.l = l;
        this.t = t;
        this.r = r;
        this.b = b;
        this.rad = rad;
        this.scale = scale;
        this.overlayTop = overlayTop;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Float.compare is used rather than ==, so two NaN fields count as equal while 0.0 and
        // -0.0 differ.
        if (!(other instanceof GrainKey)) return false;
        GrainKey g = (GrainKey) other;
        if (Float.compare(left, g.left) != 0) return false;
        if (Float.compare(top, g.top) != 0) return false;
        if (Float.compare(l, g.l) != 0) return false;
        if (Float.compare(t, g.t) != 0) return false;
        if (Float.compare(r, g.r) != 0) return false;
        if (Float.compare(b, g.b) != 0) return false;
        if (Float.compare(rad, g.rad) != 0) return false;
        if (Float.compare(scale, g.scale) != 0) return false;
        return overlayTop == g.overlayTop;
    }

    @Override
    public int hashCode() {
        // Starts from left's hash times 31, folds each further float in declaration order through
        // MathUtils.hashStep with multiplier 31, and adds overlayTop's hash last.
        int hc = Float.hashCode(left) * 31;
        hc = MathUtils.hashStep(top, hc, 31);
        hc = MathUtils.hashStep(l, hc, 31);
        hc = MathUtils.hashStep(t, hc, 31);
        hc = MathUtils.hashStep(r, hc, 31);
        hc = MathUtils.hashStep(b, hc, 31);
        hc = MathUtils.hashStep(rad, hc, 31);
        hc = MathUtils.hashStep(scale, hc, 31);
        return Integer.hashCode(overlayTop) + hc;
    }

    @Override
    public String toString() {
        return "GrainKey(left=" + left + ", top=" + top
            + ", l=" + l + ", t=" + t + ", r=" + r
            + ", b=" + b + ", rad=" + rad
            + ", scale=" + scale + ", overlayTop=" + overlayTop + ")";
    }
}
