/*
 * Coroutine body that returns whatever ThemeSnapshot.renderSnapshot gives for the stored context
 * and key, with 900 as the first argument and null as the last. create copies context and key into
 * a new instance bound to the given continuation, and invoke chains create with invokeSuspend, so
 * each launch runs on a fresh object.
 */
package app.ui;

import android.content.Context;
import app.art.BitmapCache;

public final class ApiFetchCoroutine extends d3.j_2 implements k3.e_2 {
    public final Context context;
    public final String key;

    public ApiFetchCoroutine(Context context, b3.c_2 continuation, String key) {
        super(2, continuation);
        this.context = context;
        this.key = key;
    }

    @Override
    public final b3.c_2 create(Object value, b3.c_2 continuation) {
        return new ApiFetchCoroutine(this.context, continuation, this.key);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // The scope argument is cast to u3.E_2, but create never reads it and keeps only the
        // continuation.
        return ((ApiFetchCoroutine) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) scopeArg), b3.c_2.of((kotlin.coroutines.Continuation) continuationArg))).invokeSuspend(X2.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = c3.a_2.COROUTINE_SUSPENDED;
        // a.a_2.a0 is called on the resume value before any rendering starts.
        a.a_2.a0(value);
        BitmapCache bitmapCache = ThemeSnapshot.bitmapCache;
        return ThemeSnapshot.renderSnapshot(900, this.context, this.key, null);
    }
}
