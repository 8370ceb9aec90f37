/*
 * Holds text scaling factors and applies them to single values.
 */
package app.ui;

public final class TextScale {
    public final float sizeFactor;
    public final float density;
    public final float baseSize;
    public final float scale;
    public final boolean rounded;

    public TextScale(float sizeFactor, float density, float baseSize, float scale, boolean rounded) {
        this.sizeFactor = sizeFactor;
        this.density = density;
        this.baseSize = baseSize;
        this.scale = scale;
        this.rounded = rounded;
    }

    public final long scaledToLong(float value) {
        // E.g. value 10, density 2, baseSize 4 and scale 1 give 5, which Y2.G_2.G pairs with
        // 4294967296L.
        return Y2.G_2.G(value * density / baseSize / scale, 4294967296L);
    }

    /** A size in design units as a packed sp TextUnit: the same as scaledToLong. */
    public final long toSp(float value) {
        return scaledToLong(value);
    }

    /** A text size in design units as a packed sp TextUnit (the recap headline's name for scaledToLong). */
    public final long textSize(float value) {
        return scaledToLong(value);
    }

    /** A size in design units times this page's sizeFactor (a guess from its callers' use). */
    public final float scale(float value) {
        return value * sizeFactor;
    }

    public final float roundedIfEnabled(float value) {
        // With rounded set, 10 gives floor(7.8 + 0.5) = 8; otherwise the value comes back
        // unchanged.
        return rounded ? (float) Math.floor(value * 0.78F + 0.5F) : value;
    }
}
