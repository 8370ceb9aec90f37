/*
 * Immutable horizontal scale and skew pair for text. NONE is the identity transform, with scale 1
 * and skew 0.
 */
package app.textstyle;

import strings.MathUtils;

public final class TextGeometricTransform {
    public static final TextGeometricTransform NONE = new TextGeometricTransform(1.0F, 0.0F);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextGeometricTransform) {
            TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj;
            // Compares with primitive ==, so an instance holding a NaN field equals only itself,
            // through the reference check above.
            if (this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Example: NONE gives Float.hashCode(1.0f) * 31 + Float.hashCode(0.0f) = 1065353216 * 31 +
        // 0, which wraps in int arithmetic to -1333788672.
        return Float.hashCode(this.skewX) + (Float.hashCode(this.scaleX) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        return MathUtils.appendFloatAndClose(sb, this.skewX, ')');
    }
}
