/*
 * Draws one key label through KeyboardView.drawKeyLabel on the canvas held by the graphics object,
 * at the given x and 3 units below the given y, with a fixed text size and the supplied art.
 */
package app.keyboard2;

import app.art.CanvasDrawer;
import app.art.CanvasDrawer2;
import app.art.CardArt;
import l3.Intrinsics;

public final class KeyLabelDrawer implements CanvasDrawer {
    public final int mode;
    public final KeyboardView renderer;
    public final Bubble label;
    public final float textSize;

    public KeyLabelDrawer(KeyboardView keyboardView, Bubble bubble, float textSize, int mode) {
        this.mode = mode;
        this.renderer = keyboardView;
        this.label = bubble;
        this.textSize = textSize;
    }

    @Override // app.art.CanvasDrawer
    public final void draw(CanvasDrawer2 g, float x, float y, CardArt art) {
        // Mode 0 and every other mode make the same call, so mode never changes the output.
        switch (this.mode) {
            case 0: {
                Intrinsics.e(g, "g");
                Bubble bubble = this.label;
                float textSize = this.textSize;
                // The 3-unit offset is added to y on every call.
                this.renderer.drawKeyLabel(g.canvas, bubble, x, y + 3.0f, textSize, art);
                return;
            }
            default: {
                Intrinsics.e(g, "g");
                Bubble bubble = this.label;
                float textSize = this.textSize;
                this.renderer.drawKeyLabel(g.canvas, bubble, x, y + 3.0f, textSize, art);
                return;
            }
        }
    }
}
