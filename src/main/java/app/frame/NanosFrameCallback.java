/*
 * The frame callback that AndroidFrameClock posts for one withFrameNanos call: on the frame it runs the
 * caller's function with the frame time in nanoseconds and resumes the waiting continuation with what
 * the function returned, or with its failure when it threw.
 */
package app.frame;

import android.view.Choreographer;

import coroutine.CancellableContinuation;

import functions.Function1;

public final class NanosFrameCallback implements Choreographer.FrameCallback {
    private final Function1 onFrame;
    private final CancellableContinuation continuation;

    public NanosFrameCallback(Function1 onFrame, CancellableContinuation continuation) {
        this.onFrame = onFrame;
        this.continuation = continuation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = onFrame.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        continuation.resumeWith(result);
    }
}
