/*
 * Coroutine body that FlingScrollAnimation launches when the scroll ends: it springs the state's
 * progress back to 0, so the items settle into their places (ZoomAnimationJob with no velocity).
 */
package app.ui;

public final class AnimationResetJob extends ZoomAnimationJob {
    public AnimationResetJob(SwipeAnimationState state, b3.c_2 continuation) {
        super(state, 0.0f, continuation);
    }
}
