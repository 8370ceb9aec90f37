/*
 * Coroutine body that returns a bitmap for a key, drawing one only when the key misses in the
 * shared ImageCacheHolder.bitmapCache. On a miss it creates a width by height ARGB_8888 bitmap,
 * lets the draw callback paint it through a Canvas, stores it under the key and returns it. The
 * body never suspends.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import app.base.ComparisonBase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final int width;
    public final Function1 draw;
    public final int height;

    public BitmapRenderer(String key, int width, int height, Function1 draw, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.width = width;
        this.height = height;
        this.draw = draw;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapRenderer(this.key, this.width, this.height, this.draw, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapRenderer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComparisonBase.throwOnFailure(obj);
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "key");
        Function1 draw = this.draw;
        Intrinsics.checkNotNullParameter(draw, "draw");
        // The cache is keyed on the key alone, so a hit is returned even when width or height
        // differ from the stored bitmap. Callers that change the size need a different key.
        Object cached = ImageCacheHolder.bitmapCache.get(key);
        if (cached != null) {
            return (Bitmap) cached;
        }
        Bitmap createdBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createdBitmap, "createBitmap(...)");
        draw.invoke(new Canvas(createdBitmap));
        // Storing after drawing means the cache holds only finished bitmaps. If draw throws,
        // nothing is stored.
        ImageCacheHolder.bitmapCache.put(key, createdBitmap);
        return createdBitmap;
    }
}
