/*
 * A size-bounded LruCache whose entries are weighed by bitmap byte count in mode 1, so maxSize is
 * then a byte budget; in any other mode the inherited sizeOf is used.
 */
package app.art;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache {
    public final int mode;

    public BitmapCache(int maxSize, int mode) {
        super(maxSize);
        this.mode = mode;
    }

    @Override
    public int sizeOf(Object obj, Object obj2) {
        switch (mode) {
            case 1:
                // The casts throw ClassCastException if a mode-1 cache is given a non-String key
                // or a non-Bitmap value.
                String key = (String) obj;
                Bitmap bitmap = (Bitmap) obj2;
                l3.i_2.e(key, "key");
                l3.i_2.e(bitmap, "value");
                return bitmap.getAllocationByteCount();
            default:
                return super.sizeOf(obj, obj2);
        }
    }
}
