/*
 * A card drawn behind the keyboard of a card theme (ColorTheme.blendMode, printed as star): its
 * size, corner radius and tilt, face and edge colours, shadow strength, whether a ring is drawn
 * and the ring's place and size as fractions of the card. The two-colour form keeps the standard
 * layout and sets only the colours.
 */
package app.theme;

/**
 * Immutable value holding every drawing parameter in public final fields, so two styles built from
 * the same numbers are interchangeable: equals, hashCode and toString each walk all eleven fields
 * in declaration order. The two-colour constructor fills the layout values from fixed numbers and
 * hands them to the full constructor, so changing one of those numbers changes every card built
 * that way.
 */
public final class CardStyle {
    public final float width;
    public final float height;
    public final float radius;
    public final float tilt;
    public final int faceColor;
    public final int edgeColor;
    public final float shadowAlpha;
    public final boolean ring;
    public final float ringX;
    public final float ringY;
    public final float ringScale;

    public CardStyle(float width, float height, float radius, float tilt, int faceColor, int edgeColor,
            float shadowAlpha, boolean ring, float ringX, float ringY, float ringScale) {
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.tilt = tilt;
        this.faceColor = faceColor;
        this.edgeColor = edgeColor;
        this.shadowAlpha = shadowAlpha;
        this.ring = ring;
        this.ringX = ringX;
        this.ringY = ringY;
        this.ringScale = ringScale;
    }

    /**
     * The fixed layout is a 780 by 500 card with corner radius 400 and tilt -14, shadow strength
     * 0.6, and the ring drawn at 0.74 across and 0.5 down the card at scale 0.95.
     */
    public CardStyle(int faceColor, int edgeColor) {
        this(780.0F, 500.0F, 400.0F, -14.0F, faceColor, edgeColor, 0.6F, true, 0.74F, 0.5F, 0.95F);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardStyle)) {
            return false;
        }
        CardStyle o = (CardStyle) other;
        // Floats are compared with Float.compare rather than ==, so a NaN field equals itself and
        // 0.0F differs from -0.0F; this matches Float.hashCode below, so equal styles always get
        // equal hashes.
        return Float.compare(width, o.width) == 0 && Float.compare(height, o.height) == 0
                && Float.compare(radius, o.radius) == 0 && Float.compare(tilt, o.tilt) == 0
                && faceColor == o.faceColor && edgeColor == o.edgeColor
                && Float.compare(shadowAlpha, o.shadowAlpha) == 0 && ring == o.ring
                && Float.compare(ringX, o.ringX) == 0 && Float.compare(ringY, o.ringY) == 0
                && Float.compare(ringScale, o.ringScale) == 0;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, so the order of fields
        // matters; int overflow simply wraps.
        int result = Float.hashCode(width);
        result = result * 31 + Float.hashCode(height);
        result = result * 31 + Float.hashCode(radius);
        result = result * 31 + Float.hashCode(tilt);
        result = result * 31 + faceColor;
        result = result * 31 + edgeColor;
        result = result * 31 + Float.hashCode(shadowAlpha);
        result = result * 31 + Boolean.hashCode(ring);
        result = result * 31 + Float.hashCode(ringX);
        result = result * 31 + Float.hashCode(ringY);
        return result * 31 + Float.hashCode(ringScale);
    }

    @Override
    public String toString() {
        return "CardStyle(width=" + width + ", height=" + height + ", radius=" + radius + ", tilt=" + tilt
                + ", faceColor=" + faceColor + ", edgeColor=" + edgeColor + ", shadowAlpha=" + shadowAlpha
                + ", ring=" + ring + ", ringX=" + ringX + ", ringY=" + ringY + ", ringScale=" + ringScale + ")";
    }
}
