/*
 * Turns scroll deltas into a velocity-driven zoom animation and resets the animation when the
 * gesture ends. At most one job runs in the shared SwipeAnimationState, because each new launch
 * cancels the previous job first.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class FlingScrollAnimation implements m0.a_2 {
    public final SwipeAnimationState state;

    public FlingScrollAnimation(SwipeAnimationState swipeAnimationState) {
        this.state = swipeAnimationState;
    }

    @Override
    public final long S(long consumed, long available, int source) {
        // Nothing happens unless the consumed delta read through c0.b_2.e is nonzero and the state
        // is reversed. S returns c0.b_2.b in every case.
        if (c0.b_2.e(consumed) != 0.0f) {
            float delta = c0.b_2.e(consumed);
            SwipeAnimationState swipeAnimationState = this.state;
            if (swipeAnimationState.reversed) {
                long nanoTime = System.nanoTime();
                long lastTime = swipeAnimationState.startTime;
                // Frame duration in milliseconds, assuming 60 fps for the first event
                float frameMillis = lastTime == 0L ? 16.7f : i2.b_2.e((nanoTime - lastTime) / 1000000.0f, 4.0f, 50.0f);
                swipeAnimationState.startTime = nanoTime;
                float threshold = swipeAnimationState.threshold;
                // With frameMillis at 16.7 and a delta of 10, the raw velocity is -30. A slower
                // frame of 33.4 halves it to -15.
                float velocity = i2.b_2.e(16.7f / frameMillis * -delta * 3.0f, -threshold, threshold);
                Job job = swipeAnimationState.job;
                if (job != null) {
                    job.cancel(null);
                }
                ZoomAnimationJob zoomAnimationJob = new ZoomAnimationJob(swipeAnimationState, velocity, null);
                swipeAnimationState.job = u3.F_2.u(swipeAnimationState.scope, null, zoomAnimationJob, 3);
            }
        }
        return c0.b_2.b;
    }

    @Override
    public final Object q0(long consumed, long available, Continuation continuation) {
        SwipeAnimationState swipeAnimationState = this.state;
        // Zeroing startTime makes the first event of the next gesture use the 16.7 default instead
        // of a stale gap.
        swipeAnimationState.startTime = 0L;
        Job job = swipeAnimationState.job;
        if (job != null) {
            job.cancel(null);
        }
        AnimationResetJob animationResetJob = new AnimationResetJob(swipeAnimationState, null);
        swipeAnimationState.job = u3.F_2.u(swipeAnimationState.scope, null, animationResetJob, 3);
        long zero = M0.p_2.b;
        return new M0.p_2(zero);
    }
}
