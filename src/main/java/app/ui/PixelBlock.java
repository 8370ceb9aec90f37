/*
 * One rounded key block of the start effects' miniature keyboard, in the 239 by 101 board units:
 * its top-left corner, its width (every block is 23 high), and whether it is the accent key.
 */
package app.ui;

public final class PixelBlock {
    public final float x;
    public final float y;
    public final float width;
    public final boolean accent;

    public PixelBlock(float x, float y, float width, boolean accent) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.accent = accent;
    }
}
