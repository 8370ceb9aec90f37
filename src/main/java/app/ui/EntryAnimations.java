/*
 * AnimationPalette under the name the recap's entry animations (AnimationStyleApplier) use, with
 * the easing of each effect: fly decelerates, pop overshoots, grow, growx and rise follow the
 * emphasized curve.
 */
package app.ui;

public abstract class EntryAnimations extends AnimationPalette {
    public static final u.t_2 flyEasing = AnimationPalette.decelerateEasing;
    public static final u.t_2 popEasing = AnimationPalette.overshootEasing;
    public static final u.t_2 growEasing = AnimationPalette.emphasizedEasing;
}
