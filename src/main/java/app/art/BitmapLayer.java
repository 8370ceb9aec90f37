/*
 * One cached layer of a keycap bitmap (KeyBitmapEntry's normal and pressed layers): the drawn
 * bitmap and the scale it was drawn at.
 */
package app.art;

import android.graphics.Bitmap;

public final class BitmapLayer {
    public final Bitmap bitmap;
    public final float scale;

    public BitmapLayer(Bitmap bitmap, float scale) {
        this.bitmap = bitmap;
        this.scale = scale;
    }
}
