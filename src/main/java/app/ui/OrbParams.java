/*
 * One straight stroke of the start effects' garland: its two end points, ARGB colour and width.
 */
package app.ui;

public final class OrbParams {
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final long color;
    public final float width;

    public OrbParams(float startX, float startY, float endX, float endY, long color, float width) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.color = color;
        this.width = width;
    }
}
