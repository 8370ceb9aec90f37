/*
 * Holds the endpoints, progress, timing and preallocated geometry buffers for one popup moving
 * between two rectangles; it only stores values and computes nothing.
 */
package app.keyboard2;

import android.graphics.RectF;

/** Animation state of a key popup travelling from [fromRect] to [toRect]. */
public final class KeyPopup {

    public final RectF fromRect;
    public final RectF toRect;
    public String label;
    public final int index;
    public int state;

    /** Geometry buffers, allocated once. */
    public final RectF currentRect = new RectF();
    public final float[] corners = new float[8];
    public final RectF startRect = new RectF();
    public final RectF endRect = new RectF();
    public float progress;
    public float startX;
    public float startY;
    public long startTime;
    public long lastFrameTime;
    public final KeyModel owner;

    /** -1 until set. */
    public float targetY;
    public KeyPopup(
        KeyModel owner,
        RectF fromRect,
        RectF toRect,
        int index
    ) {
        this.fromRect = fromRect;
        this.toRect = toRect;
        // −1 marks targetY as not yet set; every other non-final field starts at Java's default of
        // 0 or null.
        this.targetY = -1f;
        this.index = index;
        this.owner = owner;
    }

    public final float getProgress() {
        return progress;
    }

    public final RectF getToRect() {
        return toRect;
    }
}
