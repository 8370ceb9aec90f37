/*
 * A ripple of the "ripple" light mode: its centre and the uptime at which it started.
 */
package app.keyboard2;

public final class Ripple {
    public final float x;
    public final float y;
    public final long startTime;

    public Ripple(float x, float y, long startTime) {
        this.x = x;
        this.y = y;
        this.startTime = startTime;
    }
}
