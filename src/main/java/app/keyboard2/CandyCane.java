/*
 * One hanging item of the wreath theme (FestiveRenderer.candies): kind (0 red ball, 1 gold ball,
 * 2 cluster of three), hanging point, string length in px and swing phase.
 */
package app.keyboard2;

public final class CandyCane {
    public final int type;
    public final float x;
    public final float y;
    public final float length;
    public final float phase;

    public CandyCane(int type, float x, float y, float length, float phase) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.length = length;
        this.phase = phase;
    }
}
