/*
 * Holds one item's effect state. The animatable is fixed, while progress and both flags may change
 * after creation.
 */
package app.ui;

public final class FxState {
    public final u.c_2 animatable;
    public float progress;
    public boolean shouldAnimate;
    public boolean expanded;

    public FxState(u.c_2 animatable, float progress, boolean shouldAnimate, boolean expanded) {
        this.animatable = animatable;
        this.progress = progress;
        this.shouldAnimate = shouldAnimate;
        this.expanded = expanded;
    }
}
