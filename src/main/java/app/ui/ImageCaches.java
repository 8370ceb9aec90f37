/*
 * Shares two statics: an LruCache capped at 32 entries, and a value built from ValueFactory(25).
 */
package app.ui;

import android.util.LruCache;

public abstract class ImageCaches {

    public static final LruCache bitmapCache = new LruCache<>(32);
    public static final X2.i_2 lazyDefault = D2.n_2.I(new ValueFactory(25));
}
