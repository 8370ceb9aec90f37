/*
 * Where one word of the recap's headline stack comes from as it flies in: its start offset (dx, dy,
 * in word heights) and its start rotation in degrees.
 */
package lang;

public final class HsvTriple {
    public final float dx;
    public final float dy;
    public final float rotation;

    public HsvTriple(float dx, float dy, float rotation) {
        this.dx = dx;
        this.dy = dy;
        this.rotation = rotation;
    }
}
