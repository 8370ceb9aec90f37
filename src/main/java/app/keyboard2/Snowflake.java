/*
 * One falling flake of the snow theme (FestiveRenderer.snowflakes): position in px, fall speed in
 * px/s, radius in px and the phase of its sideways sway.
 */
package app.keyboard2;

public final class Snowflake {
    public float x;
    public float y;
    public final float speed;
    public final float radius;
    public final float phase;

    public Snowflake(float x, float y, float speed, float radius, float phase) {
        this.x = x;
        this.y = y;
        this.speed = speed;
        this.radius = radius;
        this.phase = phase;
    }
}
