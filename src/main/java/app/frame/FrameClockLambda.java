/*
 * R8-merged suspend lambda group of the app's frame clock, chosen by kind. Kind 2: run on the main
 * dispatcher by AndroidFrameClock's class initialisation, it answers the main thread's Choreographer.
 */
package app.frame;

import android.view.Choreographer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FrameClockLambda implements Function2<Object, Continuation<? super Object>, Object> {
    private final int kind;

    /** The continuation argument is R8's (a suspend lambda made afresh has none). */
    public FrameClockLambda(int kind, Continuation<?> continuation) {
        this.kind = kind;
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        return Choreographer.getInstance();
    }
}
