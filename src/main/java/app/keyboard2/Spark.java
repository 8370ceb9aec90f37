/*
 * One particle of the festive themes (FestiveRenderer.sparks): position and velocity in px and
 * px/s, the gravity and drag FestiveRenderer.update applies each frame, its radius and colour, the
 * uptime it starts at, its life in seconds, whether it is drawn additively (glow), and a flicker
 * phase (negative for none).
 */
package app.keyboard2;

public final class Spark {
    public float x;
    public float y;
    public float vx;
    public float vy;
    public final float gravity;
    public final float drag;
    public final float radius;
    public final int color;
    public final long startTime;
    public final float life;
    public final boolean glow;
    public final float phase;

    public Spark(float x, float y, float vx, float vy, float gravity, float drag, float radius, int color,
                 long startTime, float life, boolean glow, float phase) {
        this.x = x;
        this.y = y;
        this.vx = vx;
        this.vy = vy;
        this.gravity = gravity;
        this.drag = drag;
        this.radius = radius;
        this.color = color;
        this.startTime = startTime;
        this.life = life;
        this.glow = glow;
        this.phase = phase;
    }
}
