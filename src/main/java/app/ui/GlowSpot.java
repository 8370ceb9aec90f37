/*
 * One radial glow of ScoreDisplay's backdrop: its centre (x, y) and radius as fractions of the
 * glow area's width and height, the stop up to which the colour is solid and the stop at which it
 * has faded out, and the colour as an ARGB int.
 */
package app.ui;

public final class GlowSpot {
    public final float x;
    public final float y;
    public final float radius;
    public final float solidStop;
    public final float fadeStop;
    public final int color;

    public GlowSpot(float x, float y, float radius, float solidStop, float fadeStop, int color) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.solidStop = solidStop;
        this.fadeStop = fadeStop;
        this.color = color;
    }
}
