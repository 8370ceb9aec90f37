/*
 * Bundles an immutable gesture value with its target, enabled flag, live animator, range, step and
 * draw mode.
 */
package app.art;

import kotlin.jvm.internal.Intrinsics;

public final class GestureState {
    public final float value;
    public final float target;
    public final boolean enabled;
    public final PressAnimator liveSource;
    public final float min;
    public final float max;
    public final float step;
    public final ArtDrawMode mode;
    // The painters read the same values under other names: the clock as now or pointerX, target
    // as pointerY, enabled as animated or active, the animator as eyes or slots, and step, min and
    // max as the view's scale and x and y offsets.
    public final float now;
    public final float pointerX;
    public final float pointerY;
    public final boolean animated;
    public final boolean active;
    public final PressAnimator eyes;
    public final PressAnimator slots;
    public final float scale;
    public final float offsetX;
    public final float offsetY;

    // Bits 16, 32 and 64 of flags fall back to the defaults of min, max and step.
    public GestureState(float value, float target, boolean enabled, PressAnimator live, float min, float max, float step, int flags) {
        // This constructor always uses ArtDrawMode.ALL; e.g. flags 48 resets min and max to 0 but
        // keeps the given step.
        this(value, target, enabled, live, (flags & 16) != 0 ? 0.0f : min, (flags & 32) != 0 ? 0.0f : max, (flags & 64) != 0 ? 1.0f : step, ArtDrawMode.ALL);
    }

    public GestureState(float value, float target, boolean enabled, PressAnimator live, float min, float max, float step, ArtDrawMode mode) {
        Intrinsics.checkNotNullParameter(live, "live");
        this.value = value;
        this.target = target;
        this.enabled = enabled;
        this.liveSource = live;
        this.min = min;
        this.max = max;
        this.step = step;
        this.mode = mode;
        this.now = this.pointerX = value;
        this.pointerY = target;
        this.animated = this.active = enabled;
        this.eyes = this.slots = live;
        this.scale = step;
        this.offsetX = min;
        this.offsetY = max;
    }

    /**
     * A disabled state reads as 0 whatever the stored value, e.g. value 0.7 with enabled false
     * gives 0.
     */
    public final float effectiveValue() {
        return this.enabled ? this.value : 0.0f;
    }

    /**
     * The animation clock: the value while enabled, otherwise 0.
     */
    public final float time() {
        return effectiveValue();
    }
}
