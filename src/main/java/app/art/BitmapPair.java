/*
 * Holds two bitmaps, first and second, in final fields set once by the constructor.
 */
package app.art;

import android.graphics.Bitmap;

public final class BitmapPair {
    public final Bitmap first;
    public final Bitmap second;

    public BitmapPair(Bitmap first, Bitmap second) {
        this.first = first;
        this.second = second;
    }
}
