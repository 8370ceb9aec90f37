/*
 * Immutable holder for a shadow's x and y offsets, blur radius and color, all fixed at
 * construction.
 */
package app.ui;

public final class ShadowStyle {
    public final float offsetX;
    public final float offsetY;
    public final float blurRadius;
    public final long color;

    public ShadowStyle(float offsetX, float offsetY, float blurRadius, long color) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.color = color;
        this.blurRadius = blurRadius;
    }
}
