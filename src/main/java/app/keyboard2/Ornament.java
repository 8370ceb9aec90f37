/*
 * One wreath position of the wreath theme (FestiveRenderer.ornaments): where its leaves and balls
 * sit, and the index a bow in state.layerMap refers to.
 */
package app.keyboard2;

public final class Ornament {
    public final float x;
    public final float y;
    public final int index;

    public Ornament(float x, float y, int index) {
        this.x = x;
        this.y = y;
        this.index = index;
    }
}
