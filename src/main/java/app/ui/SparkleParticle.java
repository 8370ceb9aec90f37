/*
 * One sparkle that SparkleDrawer draws over a thumbnail: its place as fractions of the thumbnail
 * (x, y), how far it drifts across and rises while it lives, its base radius, and the time window
 * (start, duration) it lives in.
 */
package app.ui;

public final class SparkleParticle {
    public final float x;
    public final float y;
    public final float drift;
    public final float rise;
    public final float size;
    public final float start;
    public final float duration;

    public SparkleParticle(float x, float y, float drift, float rise, float size, float start, float duration) {
        this.x = x;
        this.y = y;
        this.drift = drift;
        this.rise = rise;
        this.size = size;
        this.start = start;
        this.duration = duration;
    }
}
