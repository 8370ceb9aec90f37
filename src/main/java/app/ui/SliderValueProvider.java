package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Returns the current float value held in the animatable's j state; kind selects how that value is
 * handled.
 */
public final class SliderValueProvider implements Function0 {
    public final int kind;
    public final u.F_2 animatable;

    public SliderValueProvider(u.F_2 animatable, int i) {
        this.kind = i;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    u.F_2 animatable = this.animatable;
                    // Only kind 0 tolerates a missing animatable and returns 0. Kinds 1 and 2
                    // behave identically and throw a NullPointerException when it is null.
                    return animatable != null ? ((Number) animatable.j.getValue()).floatValue() : 0.0F;
                }
            case 1:
                return ((Number) this.animatable.j.getValue()).floatValue();
            case 2:
                return ((Number) this.animatable.j.getValue()).floatValue();
            default:
                // value snapped down to steps of 1/50
                return (int) (((Number) this.animatable.j.getValue()).floatValue() * 50) / 50.0F;
        }
    }
}
