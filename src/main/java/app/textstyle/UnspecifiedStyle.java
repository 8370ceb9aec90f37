/*
 * Stateless shared placeholder meaning no foreground is set: NaN alpha, UNSPECIFIED colour and no
 * brush.
 */
package app.textstyle;

import graphics.Brush;
import graphics.ColorConstants;

public final class UnspecifiedStyle implements TextStyle {
    public static final UnspecifiedStyle instance = new UnspecifiedStyle();

    @Override
    public float getAlpha() {
        // NaN rather than 0, so "no alpha" stays distinct from full transparency.
        return Float.NaN;
    }

    @Override
    public long getColor() {
        int i = ColorConstants.STABLE;
        return ColorConstants.UNSPECIFIED;
    }

    @Override
    public Brush getBrush() {
        return null;
    }
}
