/*
 * Callback that draws a CardArt at an x, y position onto a CanvasDrawer2.
 */
package app.art;

public interface CanvasDrawer {
    void draw(CanvasDrawer2 canvas, float x, float y, CardArt art);
}
