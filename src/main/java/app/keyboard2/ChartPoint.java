/*
 * One cell of a miniature keyboard grid (KeyboardUtilsKt.layoutKeyRows): its top-left corner, its
 * size, and whether it is drawn highlighted (the last key of the bottom row).
 */
package app.keyboard2;

public final class ChartPoint {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final boolean highlighted;

    public ChartPoint(float x, float y, float width, float height, boolean highlighted) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.highlighted = highlighted;
    }
}
