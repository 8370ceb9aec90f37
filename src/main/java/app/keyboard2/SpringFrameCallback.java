/*
 * Animates a single easing value on the keyboard view towards 1 while forward delete is active and
 * towards 0 otherwise, one Choreographer frame at a time. Each frame measures the time since the
 * last one, then either moves linearly when animators are disabled or takes an underdamped spring
 * step. The callback reposts itself until the value settles, then hands cleanup to
 * resetAnimationState. After each step it redraws only around the first backspace bubble, or the
 * whole view if there is none.
 */
package app.keyboard2;

import app.anim.SpringMath;
import app.math.MathUtils;

import android.graphics.RectF;
import android.view.Choreographer;

import java.util.ArrayList;

public final class SpringFrameCallback implements Choreographer.FrameCallback {
    public final KeyboardView view;

    public SpringFrameCallback(KeyboardView keyboardView) {
        this.view = keyboardView;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        KeyboardView keyboardView = this.view;
        // A frame that arrives after the view stopped the animation does nothing and is not
        // reposted.
        if (!keyboardView.frameCallbackPosted) {
            return;
        }
        float scale = ScaleConstants.scale;
        float target = keyboardView.getForwardDelete() ? 1.0f : 0.0f;
        long lastFrame = keyboardView.frameStartTime;
        // The first frame, with no stored start time, uses an elapsed time of 0 so the value does
        // not jump.
        float elapsed = lastFrame == 0 ? 0.0f : (frameTimeNanos - lastFrame) / 1.0E9f;
        keyboardView.frameStartTime = frameTimeNanos;
        SpringState current = keyboardView.easing;
        SpringState springState;
        if (keyboardView.animatorsDisabled) {
            // Linear move towards the target, one unit per 120 ms.
            float position = current.position;
            // Elapsed seconds become milliseconds, and negative values are clamped to 0.
            float millis = elapsed * 1000.0f;
            if (millis < 0.0f) {
                millis = 0.0f;
            }
            // One unit per 120 ms: 60 ms of elapsed time moves the value by 0.5, and the result is
            // clamped so it never passes the target.
            float step = millis / 120.0f;
            if (target > position) {
                position += step;
                if (position > target) {
                    position = target;
                }
            } else {
                position -= step;
                if (position < target) {
                    position = target;
                }
            }
            springState = new SpringState(position);
        } else {
            // Underdamped spring step towards the target.
            float dt = MathUtils.clamp(elapsed, 0.0f, 0.05f);
            // The natural frequency is sqrt(2200), about 46.9 per second, with damping ratio 0.55.
            float omega = (float) Math.sqrt(2200.0f);
            float damping = 0.55f * omega;
            // 0.6975 is 1 - 0.55², giving the damped frequency of the oscillation.
            float dampedOmega = omega * (float) Math.sqrt(0.6975f);
            // The closed-form solution of the damped spring is used, relative to the target:
            // displacement is the start offset and coefficient scales the sine term.
            float displacement = current.position - target;
            float coefficient = (damping * displacement + current.velocity) / dampedOmega;
            float negDamping = -damping;
            // Exponential decay of the envelope over dt.
            float decay = (float) Math.exp(negDamping * dt);
            double angle = dt * dampedOmega;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            // Combines the sine and cosine terms with the decay to give the new offset from the
            // target after dt.
            float offset = SpringMath.mulAddScale(coefficient, sin, displacement * cos, decay);
            // The velocity is the time derivative of that closed form, so the next frame continues
            // from a consistent state.
            float newVelocity = (coefficient * cos - displacement * sin) * (decay * dampedOmega) + negDamping * offset;
            springState = new SpringState(offset + target, newVelocity);
        }
        // The linear mode settles only on reaching the target exactly. The spring needs to be
        // within 0.0027777778 of the target and below ScaleConstants.scale in speed.
        boolean settled = keyboardView.animatorsDisabled
                ? springState.position == target
                : Math.abs(springState.position - target) < 0.0027777778f && Math.abs(springState.velocity) < ScaleConstants.scale;
        // Settled frames do not store the last state or repost; resetAnimationState is left to
        // finish the animation.
        if (settled) {
            keyboardView.resetAnimationState();
        } else {
            keyboardView.easing = springState;
            Choreographer.getInstance().postFrameCallback(this);
        }
        // Finds the first item whose owner's action is BACKSPACE; found is null when the list has
        // none.
        ArrayList items = keyboardView.items;
        int size = items.size();
        int index = 0;
        Object found;
        do {
            if (index >= size) {
                found = null;
                break;
            }
            found = items.get(index);
            index++;
        } while (((Bubble) found).owner.action != KeyAction.BACKSPACE);
        Bubble bubble = (Bubble) found;
        if (bubble == null) {
            keyboardView.invalidate();
            return;
        }
        // The dirty region is the bubble rectangle extended up by its own height and down by 8 dp,
        // plus 1 pixel each side. For example, top 200 and height 50 gives an upper bound of 149.
        RectF rectF = bubble.fromRect;
        keyboardView.invalidate(((int) rectF.left) - 1, ((int) (rectF.top - rectF.height())) - 1, ((int) rectF.right) + 1, ((int) rectF.bottom) + ((int) (keyboardView.density * 8.0f)) + 1);
    }
}
