/*
 * Renders a preview of the theme named by key through ThemeSnapshot.renderSnapshot with the value
 * 300, and wraps a non-null bitmap in d0.f_2. create stores its value argument in result, which
 * invokeSuspend reads back as the scope.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

/** Renders a theme preview bitmap, yielding null when rendering fails. */
public final class ThumbnailLoader extends d3.j_2 implements k3.e_2 {

    public Object result;
    public final Context context;
    public final String key;

    public ThumbnailLoader(Context ctx, b3.c_2 completion, String key) {
        super(2, completion);
        this.context = ctx;
        this.key = key;
    }

    @Override
    public final b3.c_2 create(Object value, b3.c_2 completion) {
        ThumbnailLoader loader = new ThumbnailLoader(this.context, completion, this.key);
        loader.result = value;
        return loader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ThumbnailLoader) this.create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) p1), b3.c_2.of((kotlin.coroutines.Continuation) p2))).invokeSuspend(X2.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        u3.E_2 scope = (u3.E_2) this.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0(value);
        Context context = this.context;
        String key = this.key;
        Object fallback = null;

        Object outcome;
        try {
            // A null bitmap yields null instead of a wrapped value.
            Bitmap bmp = ThemeSnapshot.renderSnapshot(300, context, key, null);
            if (bmp != null) {
                outcome = new d0.f_2(bmp);
            } else {
                outcome = null;
            }
        } catch (Throwable t) {
            // A thrown error goes through a.a_2.u. Any outcome that is an X2.g_2 is then replaced
            // by fallback, which is null.
            outcome = a.a_2.u(t);
        }

        return !(outcome instanceof X2.g_2) ? outcome : fallback;
    }
}
