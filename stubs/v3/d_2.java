package v3;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stands in for kotlinx.coroutines.android.HandlerContext (kotlinx-coroutines-android is not on the
 * class path) under its R8 name v3.d_2: a dispatcher that posts to an Android Handler; m is the
 * immediate form (also under the name immediate), which runs at once when already on the handler's thread.
 */
public final class d_2 extends MainCoroutineDispatcher {
    private final Handler handler;
    private final String name;
    private final boolean invokeImmediately;
    public final d_2 m;
    public final d_2 immediate;

    public d_2(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
        this.m = invokeImmediately ? this : new d_2(handler, name, true);
        this.immediate = m;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return m;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (!handler.post(block)) {
            kotlinx.coroutines.JobKt.cancel(context, new java.util.concurrent.CancellationException(
                    "The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
            kotlinx.coroutines.Dispatchers.getIO().dispatch(context, block);
        }
    }

    @Override
    public String toString() {
        String text = name != null ? name : handler.toString();
        return invokeImmediately ? text + ".immediate" : text;
    }
}
