/*
 * Holds one immutable touch point: its coordinates and the time recorded in milliseconds.
 */
package app.keyboard2;

public final class TouchSample
{
    public final float x;
    public final float y;
    public final long timeMillis;

    public TouchSample(float x, float y, long timeMillis) {
        this.x = x;
        this.y = y;
        this.timeMillis = timeMillis;
    }
}
