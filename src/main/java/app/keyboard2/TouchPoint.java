/*
 * Fixed position and pointer id of a touch, with press and move counters that start at zero and
 * can be changed later.
 */
package app.keyboard2;

public final class TouchPoint {
    public int moveCount;
    public final int pointerId;
    public int pressCount;
    public final float x;
    public final float y;

    public TouchPoint(float x, float y, int pointerId) {
        this.x = x;
        this.y = y;
        this.pointerId = pointerId;
        this.pressCount = 0;
        this.moveCount = 0;
    }
}
