/*
 * One laid-out key of the keyboard view: the key, its touch area (bounds) and its visible face
 * (fromRect), plus the press count and glow used by the light effects. key and owner name the
 * same KeyModel; callers read it under both names.
 */
package app.keyboard2;

import android.graphics.RectF;

public final class Bubble {
    public final KeyModel key;
    public final KeyModel owner;
    /** Touch area; neighbouring keys' areas meet without gaps. */
    public final RectF bounds;
    /** Drawn key face, inset from bounds by half the key gaps. */
    public final RectF fromRect;
    public int presses;
    public float glow;

    public Bubble(KeyModel key, RectF bounds, RectF face) {
        this.key = key;
        this.owner = key;
        this.bounds = bounds;
        this.fromRect = face;
    }
}
