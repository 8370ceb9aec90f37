/*
 * Keeps per-frame state for a pressable element: a smoothed x/y offset and a highlight value. The
 * offset drifts between random idle targets, leans toward a recent touch, or eases back to zero.
 * The highlight follows the pressed flag and short ripple pulses. update never writes pressed,
 * lastPressTime or lastTouch; it reads them and compares every timing field against the time it is
 * given, so all of these must share one clock. Random draws come from randomSource.
 */
package app.art;

import app.core.LayoutUtils;
import X2.Pair;

import java.util.HashMap;
import java.util.List;

public final class PressAnimator {
    public boolean pressed;
    public float smoothAlpha;
    public float smoothX;
    public float smoothY;
    public float touchX;
    public float touchY;
    public final TaskDispatcher randomSource = CardArt.noiseSource(7);
    public final HashMap slotCache = new HashMap();
    public final HashMap slotValues = new HashMap();
    public float phase = 5.6548667f;
    /**
     * Starts far in the past, so time - lastPressTime is huge and the active branch stays off
     * until a press time is recorded.
     */
    public float lastPressTime = -1.0E9f;
    public float nextSampleTime;
    public float nextRippleTime = 1.5f;
    /**
     * Starts outside the 0 to 0.17 pulse window, so no ripple shows on the first frames.
     */
    public float rippleStartTime = -9.0f;
    public SpellReason lastTouch = null;
    /**
     * Any first touch on this slot has a time different from -1, so it starts a ripple.
     */
    public float lastTouchTime = -1.0f;

    // Idle drift targets, one of which is picked at random from time to time
    public static final List keyframes = D2.n_2.K(new Pair[]{new Pair(Float.valueOf(0.0f), Float.valueOf(0.0f)), new Pair(Float.valueOf(0.75f), Float.valueOf(-0.15f)), new Pair(Float.valueOf(-0.7f), Float.valueOf(0.05f)), new Pair(Float.valueOf(0.3f), Float.valueOf(0.55f)), new Pair(Float.valueOf(-0.35f), Float.valueOf(-0.5f)), new Pair(Float.valueOf(0.0f), Float.valueOf(0.2f))});
    public float sampleX = 0.0f;
    public float sampleY = 0.0f;

    // Eases the offset towards the last touch (or an idle target) and returns (x, y, highlight)
    public final Point3 update(String slotKey, float x, float y, float time, float deltaTime, boolean enabled, float range) {
        SpellReason touch = this.lastTouch;
        float targetX;
        float targetY;
        // The offset is only animated while enabled, not pressed, and within 10 time units of the
        // last press; otherwise both targets are 0 and the offset settles back to rest.
        if (enabled && !this.pressed && time - this.lastPressTime < 10.0f) {
            TaskDispatcher taskDispatcher = this.randomSource;
            // With no touch, or a touch 1.5 or more old, the idle target is used.
            if (touch == null || time - touch.time >= 1.5f) {
                if (time > this.nextSampleTime) {
                    // The index is the random draw times the list size, capped at size - 1 so that
                    // a draw of 1.0 cannot reach index 6. A draw of 0.5 gives index 3, the (0.3,
                    // 0.55) pair.
                    Pair keyframe = (Pair) keyframes.get(Math.min((int) (((Number) taskDispatcher.invoke()).floatValue() * keyframes.size()), keyframes.size() - 1));
                    this.nextSampleTime = LayoutUtils.randomInRange((Number) taskDispatcher.invoke(), 2.4f, time + 1.4f);
                    this.sampleX = ((Number) keyframe.h).floatValue();
                    this.sampleY = ((Number) keyframe.i).floatValue();
                }
                targetX = this.sampleX;
                targetY = this.sampleY;
            } else {
                float dx = touch.x - x;
                float dy = touch.y - y;
                // Flooring the distance at 1 avoids dividing by zero when the touch lands exactly
                // on (x, y).
                float distance = Math.max(1.0f, (float) Math.hypot(dx, dy));
                // Strength grows linearly up to 1 at range. With range 100 and a touch 50 to the
                // right, strength is 0.5 and targetX is 0.5.
                float strength = Math.min(1.0f, distance / range);
                targetX = (dx / distance) * strength;
                targetY = i2.b_2.e(((dy / distance) * strength) * 1.1f, -1.0f, 1.0f);
            }
            if (touch != null) {
                String touchSlot = touch.slotKey;
                // A touch on this same slot starts a ripple only once per distinct touch time,
                // even though it stays in lastTouch for later frames.
                if (touchSlot != null && touchSlot.equals(slotKey)) {
                    float touchTime = touch.time;
                    if (touchTime != this.lastTouchTime) {
                        this.lastTouchTime = touchTime;
                        this.rippleStartTime = time;
                    }
                }
            }
            // Separate from touches, a ripple also starts whenever the scheduled nextRippleTime
            // passes.
            if (time > this.nextRippleTime) {
                this.rippleStartTime = time;
                this.nextRippleTime = LayoutUtils.randomInRange((Number) taskDispatcher.invoke(), 3.5f, time + 2.5f);
            }
        } else {
            targetX = 0.0f;
            targetY = 0.0f;
        }
        float blend = enabled ? Math.min(1.0f, i2.b_2.e(deltaTime, 0.0f, 0.1f) * 18.0f) : 1.0f;
        float prevX = this.smoothX;
        this.smoothX = U0.MathUtils.blend(targetX, prevX, blend, prevX);
        float prevY = this.smoothY;
        this.smoothY = U0.MathUtils.blend(targetY, prevY, blend, prevY);
        float prevAlpha = this.smoothAlpha;
        // Computed as alpha + (target - alpha) * factor, with target 1 while pressed and 0
        // otherwise. When disabled the factor is 1, so alpha jumps straight to 1 or 0. A factor of
        // 0.5 moves alpha from 0 to 0.5.
        this.smoothAlpha = ((this.pressed ? 1.0f : 0.0f) - prevAlpha) * (enabled ? Math.min(1.0f, i2.b_2.e(deltaTime, 0.0f, 0.1f) * 10.0f) : 1.0f) + prevAlpha;
        float sinceRipple = time - this.rippleStartTime;
        // The highlight is the larger of alpha and a half-sine pulse lasting 0.17 after
        // rippleStartTime. At sinceRipple 0.085 the pulse is sin(π/2) = 1. The pulse is suppressed
        // while pressed or disabled.
        return new Point3(this.smoothX, this.smoothY, Math.max(this.smoothAlpha, (enabled && !this.pressed && 0.0f <= sinceRipple && sinceRipple <= 0.17f) ? (float) Math.sin((sinceRipple * 3.1415927f) / 0.17f) : 0.0f));
    }

    /**
     * A slot with no entry in slotValues reads as 0.
     */
    public final int getSlot(String slot) {
        Integer num = (Integer) this.slotValues.get(slot);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}
