/*
 * R8-merged lambda group of the app: a cancellation handler, chosen by kind. Kind 10: when a frame
 * wait of AndroidFrameClock is cancelled, the frame callback that was posted for it is taken off the
 * main Choreographer, so it never runs.
 */
package app.core;

import android.view.Choreographer;

import app.frame.AndroidFrameClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancellationHandlerLambda implements Function1<Throwable, Unit> {
    private final Object target;
    private final int kind;

    public CancellationHandlerLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        if (kind != 10) {
            throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Unit invoke(Throwable cause) {
        AndroidFrameClock.mainChoreographer.removeFrameCallback((Choreographer.FrameCallback) target);
        return Unit.INSTANCE;
    }
}
