/*
 * Groups a source bitmap and its scale with an optional scaled copy, normal and pressed layers,
 * and a last-use time, all mutable except the bitmap.
 */
package app.keyboard2;

import android.graphics.Bitmap;

import app.art.BitmapLayer;

public final class KeyBitmapEntry {
    public final Bitmap bitmap;
    public long lastUsed;
    public BitmapLayer normalLayer;
    public BitmapLayer pressedLayer;
    public Bitmap scaledBitmap;
    public float scale;

    public KeyBitmapEntry(Bitmap bitmap, float f) {
        this.bitmap = bitmap;
        this.scale = f;
    }
}
