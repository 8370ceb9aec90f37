package z3;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for kotlinx.coroutines.internal.MainDispatcherLoader under its R8 name z3.n_2: a is the
 * main-thread dispatcher, a v3.d_2 on the main looper (kotlinx-coroutines-android is not on the
 * class path, so the served Dispatchers.getMain() has no Android form to hand on to).
 */
public final class n_2 {
    public static final v3.d_2 a = new v3.d_2(new Handler(Looper.getMainLooper()), "Main", false);

    private n_2() {
    }
}
