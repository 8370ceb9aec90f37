/*
 * Suspends a caller until the next display frame, using the main thread's Choreographer.
 * withFrameNanos wraps the caller in a cancellable continuation and posts a NanosFrameCallback
 * that holds both the caller's function and that continuation. The single shared instance also
 * acts as its own execution-context element, so it can be placed in a context and looked up by
 * key. The Choreographer is captured once during class initialisation, so the first touch of this
 * class blocks until the main dispatcher has produced it.
 */
package app.frame;

import android.view.Choreographer;
import app.core.CancellationHandlerLambda;
import app.keyboard.VoiceUiUtils;
import coroutine.CancellableContinuation;
import coroutine.CoroutineBuilders;
import coroutine.DispatcherHolder;
import coroutinecontext.ContextElement;
import coroutinecontext.ContextKey;
import coroutinecontext.Continuation2;
import coroutinecontext.ExecutionContext;
import dispatch.MainDispatcherHolder;
import functions.Function1;
import functions.Function2;
import helpers.MathUtil;
import scheduler.BackgroundDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AndroidFrameClock implements ZodiacTable {
    public static final AndroidFrameClock instance = new AndroidFrameClock();

    public static final Choreographer mainChoreographer;

    static {
        BackgroundDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
        // The Choreographer has to be obtained on the main thread, so block until it is fetched there
        mainChoreographer = (Choreographer) CoroutineBuilders.runBlocking(MainDispatcherHolder.dispatcher.immediate, new FrameClockLambda(2, null));
    }

    @Override
    public final Object withFrameNanos(Function1 function1, Continuation2 continuation) {
        CancellableContinuation cancellable = new CancellableContinuation(1, VoiceUiUtils.unwrapIntercepted(continuation));
        cancellable.initCancellability();
        NanosFrameCallback callback = new NanosFrameCallback(function1, cancellable);
        final Choreographer choreographer = mainChoreographer;
        choreographer.postFrameCallback(callback);
        // The cancellation handler is given the same callback object that was posted, so a
        // cancelled wait can reach exactly that registration.
        cancellable.invokeOnCancellation(new CancellationHandlerLambda(callback, 10));
        // getResult yields COROUTINE_SUSPENDED while the frame is pending. Either way the value is
        // handed straight back to the caller.
        Object result = cancellable.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return result;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return MathUtil.getElement(this, key);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return MathUtil.minusElementKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return MathUtil.plusContext(this, context);
    }
}
