/*
 * Loads and caches emoji artwork and typefaces from app resources. Six category icon bitmaps sit
 * in lazy holders built from IconSupplier, which calls back into loadBitmap. Individual emoji
 * bitmaps are found by string key through a fixed key-to-resource map and cached after their first
 * successful decode. Typefaces are cached per weight, derived from an optional custom typeface or
 * a sans-serif fallback, and both cache methods are synchronized on the instance.
 */
package app.art;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;

import app.base.Lazies;
import app.text.TypefaceHelper;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiAssets {
    public final Resources resources;
    public final Lazy faceIcons = Lazies.lazyUnsafe(new IconSupplier(this, 0));
    public final Lazy heartIcons = Lazies.lazyUnsafe(new IconSupplier(this, 1));
    public final Lazy handIcons = Lazies.lazyUnsafe(new IconSupplier(this, 2));
    public final Lazy symbolIcons = Lazies.lazyUnsafe(new IconSupplier(this, 3));
    public final Lazy animalIcons = Lazies.lazyUnsafe(new IconSupplier(this, 4));
    public final Lazy objectIcons = Lazies.lazyUnsafe(new IconSupplier(this, 5));
    /**
     * Maps each emoji key to its drawable resource ID; keys outside this map never get a bitmap.
     */
    public final Object emojiIndex;
    /**
     * Decoded emoji bitmaps by key, filled by getEmojiBitmap.
     */
    public final HashMap bitmapCache = new HashMap();
    /**
     * When null, typefaceForWeight falls back to the system sans-serif face.
     */
    public Typeface customTypeface;
    /**
     * Typefaces by requested weight, so each weight is derived once.
     */
    public final HashMap typefaceCache = new HashMap();

    public EmojiAssets(Resources resources, Typeface typeface) {
        this.resources = resources;
        this.customTypeface = typeface;
        this.emojiIndex = MapsKt.mapOf(new Pair[]{new Pair("joy", 2131230850), new Pair("rofl", 2131230859), new Pair("red_heart", 2131230858), new Pair("sob", 2131230861), new Pair("heart_eyes", 2131230848), new Pair("smiling_hearts", 2131230860), new Pair("kiss", 2131230851), new Pair("blush", 2131230840), new Pair("grin", 2131230847), new Pair("pleading", 2131230853), new Pair("sweat_smile", 2131230864), new Pair("wink", 2131230869), new Pair("cool", 2131230842), new Pair("thinking", 2131230866), new Pair("poo", 2131230854), new Pair("flushed", 2131230846), new Pair("party", 2131230852), new Pair("rage", 2131230857), new Pair("cry", 2131230843), new Pair("purple_heart", 2131230856), new Pair("two_hearts", 2131230868), new Pair("broken_heart", 2131230841), new Pair("fire", 2131230845), new Pair("sparkles", 2131230862), new Pair("tada", 2131230865), new Pair("hundred", 2131230849), new Pair("eyes", 2131230844), new Pair("thumbs_up", 2131230867), new Pair("pray", 2131230855), new Pair("star", 2131230863)});
    }

    public final Bitmap loadBitmap(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Turning off density scaling keeps the bitmap at its stored pixel size instead of scaling
        // it to the screen density.
        options.inScaled = false;
        return BitmapFactory.decodeResource(this.resources, resId, options);
    }

    public final synchronized Typeface typefaceForWeight(int weight) {
        Object obj = this.typefaceCache.get(Integer.valueOf(weight));
        if (obj == null) {
            Typeface typeface = this.customTypeface;
            if (typeface == null) {
                // Without a custom face, weights 600 and up map to the bold style (1) and lower
                // ones to normal (0); e.g. weight 500 gives plain sans-serif, 700 gives bold.
                Typeface create = Typeface.create(Typeface.SANS_SERIF, weight >= 600 ? 1 : 0);
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                obj = create;
            } else {
                // Weighted variants need API 28 or later; older devices reuse the custom face
                // unchanged for every weight.
                if (Build.VERSION.SDK_INT >= 28) {
                    obj = TypefaceHelper.weighted(typeface, weight);
                } else {
                    obj = typeface;
                }
                Intrinsics.checkNotNull(obj);
            }
            // Caching under the weight makes later calls return the same Typeface object.
            this.typefaceCache.put(Integer.valueOf(weight), obj);
        }
        return (Typeface) obj;
    }

    public final synchronized Bitmap getEmojiBitmap(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Bitmap bitmap = (Bitmap) this.bitmapCache.get(key);
        if (bitmap == null) {
            Integer num = (Integer) ((Map) this.emojiIndex).get(key);
            if (num != null) {
                bitmap = loadBitmap(num.intValue());
                // A failed decode is not cached, so the next call for that key tries again.
                if (bitmap != null) {
                    this.bitmapCache.put(key, bitmap);
                }
            } else {
                // Unknown keys return null without touching the cache.
                bitmap = null;
            }
        }
        return bitmap;
    }

    /** getEmojiBitmap under the name the note dialog's sticker grid calls it by. */
    public final Bitmap bitmapFor(String key) {
        return getEmojiBitmap(key);
    }
}
