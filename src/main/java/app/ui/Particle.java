/*
 * One falling confetti piece of a celebration overlay: when it starts (seconds), how fast it falls,
 * its sideways sway (amplitude and frequency around baseOffset, as fractions of the width), its
 * size, its spin (driftX plus driftSpeed per second, in degrees), whether it is a filled dot or a
 * rectangle, and its colour (a packed Compose colour).
 */
package app.ui;

public final class Particle {
    public final float startTime;
    public final float speed;
    public final float amplitude;
    public final float frequency;
    public final float baseOffset;
    public final float width;
    public final float height;
    public final float driftSpeed;
    public final float driftX;
    public final boolean filled;
    public final long color;

    public Particle(float startTime, float speed, float amplitude, float frequency, float baseOffset, float width,
            float height, float driftSpeed, float driftX, boolean filled, long color) {
        this.startTime = startTime;
        this.speed = speed;
        this.amplitude = amplitude;
        this.frequency = frequency;
        this.baseOffset = baseOffset;
        this.width = width;
        this.height = height;
        this.driftSpeed = driftSpeed;
        this.driftX = driftX;
        this.filled = filled;
        this.color = color;
    }
}
