/*
 * Holds the animated progress, offsets and timing for a swipe, and scales the progress by how far
 * a position lies from the item.
 */
package app.ui;

import animation.AnimationSpecs;
import animation.FloatStateHolder;
import kotlinx.coroutines.Job;
import app.frame.ComposerKt;
import runtime.FloatState;

public final class SwipeAnimationState {
    public Job job;
    public long startTime;
    public int nextIndex;
    public final SwipeItem progressHolder = new SwipeItem(this);
    public final u3.E_2 scope;
    public final float threshold;
    public final boolean enabled;
    public final float fromValue;
    public final float toValue;
    public final boolean reversed;
    public final FloatStateHolder progress;
    public final FloatState baseOffset;
    public final FloatState itemSize;
    public final FloatState dragOffset;
    /**
     * itemSize and baseOffset as the mutable states that the layout callback (LambdaAdapter
     * variant 10) sets: the item's height and its top in the root.
     */
    public final L.a0_2 heightState;
    public final L.a0_2 topState;
    public final long createdNanos;
    public final FlingScrollAnimation callbackObserver;

    /**
     * itemSize starts at 1, so the divisor in calculateRevealProgress is never zero until a size is set. The
     * callbackObserver is created last, after every other field is assigned.
     */
    public SwipeAnimationState(u3.E_2 fontOption, float f, boolean z5, float f8, float f9, boolean z7) {
        this.scope = fontOption;
        this.threshold = f;
        this.enabled = z5;
        this.fromValue = f8;
        this.toValue = f9;
        this.reversed = z7;
        this.progress = AnimationSpecs.animatable(0.0f);
        this.baseOffset = ComposerKt.mutableFloatStateOf(0.0f);
        this.itemSize = ComposerKt.mutableFloatStateOf(1.0f);
        this.dragOffset = ComposerKt.mutableFloatStateOf(0.0f);
        this.heightState = (L.a0_2) this.itemSize;
        this.topState = (L.a0_2) this.baseOffset;
        this.createdNanos = System.nanoTime();
        this.callbackObserver = new FlingScrollAnimation(this);
    }

    // Scales the current progress by how far the position lies past the item's origin, never below 20%.
    public final float calculateRevealProgress(float f) {
        // Zero progress returns 0 at once. Otherwise the distance is measured in the direction of
        // the progress sign, clamped at zero, and divided by 30% of itemSize. Example: itemSize
        // 100, origin 0, f 15 and progress 1 give 15/30 = 0.5, then 0.5*0.8+0.2 = 0.6.
        float value = ((Number) this.progress.getValue()).floatValue();
        if (value == 0.0f) {
            return 0.0f;
        }
        float drag = this.dragOffset.getFloatValue();
        float origin = this.baseOffset.getFloatValue() + drag;
        return (Math.min(1.0f, Math.max(0.0f, value > 0.0f ? f - origin : origin - f) / (this.itemSize.getFloatValue() * 0.3f)) * 0.8f + 0.2f)
                * value;
    }
}
