/*
 * Text foreground style that paints through a shader brush at a fixed alpha. It carries no solid
 * colour, so consumers must take the paint from getBrush.
 */
package app.textstyle;

import graphics.Brush;
import graphics.ColorConstants;
import graphics.ShaderBrush;
import runtime.Intrinsics;
import strings.MathUtils;

public final class BrushStyle implements TextStyle {
    public final ShaderBrush value;
    public final float alpha;

    public BrushStyle(ShaderBrush value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public long getColor() {
        // The colour is always UNSPECIFIED because the brush, not a colour, supplies the paint.
        int i = ColorConstants.STABLE;
        return ColorConstants.UNSPECIFIED;
    }

    @Override
    public Brush getBrush() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        // Float.compare treats a NaN alpha as equal to NaN and keeps 0.0 and -0.0 apart.
        // Float.hashCode in hashCode makes the same distinctions.
        return Intrinsics.areEqual(this.value, brushStyle.value) && Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    public int hashCode() {
        // Dereferences value, so value must be non-null for hashing. Both fields that equals
        // compares feed the hash.
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append(this.value);
        sb.append(", alpha=");
        return MathUtils.appendFloatAndClose(sb, this.alpha, ')');
    }
}
