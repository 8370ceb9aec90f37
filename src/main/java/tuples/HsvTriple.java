/*
 * One stack of coins in a points tier's picture: the centre of its bottom coin (x, y, on the
 * picture's 132 by 110 grid) and how many coins it holds.
 */
package tuples;

public final class HsvTriple {
    public final float x;
    public final float y;
    public final int count;

    public HsvTriple(float x, float y, int count) {
        this.x = x;
        this.y = y;
        this.count = count;
    }
}
