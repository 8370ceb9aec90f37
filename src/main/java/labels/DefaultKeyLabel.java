/*
 * The legend used for key-card skins whose catalogue entry carries no legend of its own: it draws
 * nothing, so the card shows its artwork alone.
 */
package labels;

import app.art.CanvasDrawer;
import app.art.CanvasDrawer2;
import app.art.CardArt;

public final class DefaultKeyLabel implements CanvasDrawer {
    /**
     * Which label this is, as the callers number them; SkinPainter uses 10, the blank legend.
     */
    public final int kind;

    public DefaultKeyLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public void draw(CanvasDrawer2 canvas, float x, float y, CardArt art) {
        // A blank legend leaves the canvas untouched.
    }
}
