/*
 * Immutable pair of float coordinates, x then y, set once at construction.
 */
package app.ui;

public final class Vector2 {

    public final float x;

    public final float y;

    public Vector2(float f, float f2) {
        this.x = f;
        this.y = f2;
    }
}
