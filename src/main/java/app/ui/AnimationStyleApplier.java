/*
 * graphicsLayer block that animates an item's entry according to the effect name. Progress comes
 * from EntryAnimations.progress with the item's variant and startMs. Each effect has its own
 * duration and easing. type gives the direction for fly and the origin side for growx, and scale
 * supplies the density for rise. An unknown name leaves the layer untouched.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationStyleApplier implements Function1 {
    public final String $effect;
    public final TextScale $scale;
    public final long $startMs;
    public final int $type;
    public final int $variant;

    public AnimationStyleApplier(String effect, long startMs, int variant, TextScale scale, int type) {
        this.$effect = effect;
        this.$startMs = startMs;
        this.$variant = variant;
        this.$scale = scale;
        this.$type = type;
    }

    // Applies the named entry animation to the graphics layer.
    @Override
    public final Object invoke(Object obj) {
        d0.F_2 layerScope = (d0.F_2) obj;
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        String str = this.$effect;
        int hashCode = str.hashCode();
        long startMs = this.$startMs;
        int variant = this.$variant;
        int type = this.$type;
        float f = 0.0f;
        // The switch on hashCode is followed by an equals check, so a colliding hash can never
        // select the wrong effect.
        switch (hashCode) {
            case 101491: {
                if (!str.equals("fly")) {
                    break;
                }
                float progress = EntryAnimations.progress(variant, 750, startMs);
                // offset runs from type at progress 0 down to 0 when the eased value reaches 1. z
                // receives 1.1 times the layer width times offset, and g receives 8 times offset.
                float offset = (1 - EntryAnimations.flyEasing.a(progress)) * type;
                layerScope.z(c0.e_2.d(layerScope.w) * (1.1f * offset));
                layerScope.g(offset * 8.0f);
                // The value passed to b reaches 1 at 40% progress, because 0.4 times 2.5 is 1, and
                // it is clamped to the range 0 to 1.
                layerScope.b(i2.b_2.e(progress * 2.5f, 0.0f, 1.0f));
                break;
            }
            case 111185: {
                if (!str.equals("pop")) {
                    break;
                }
                float progress = EntryAnimations.progress(variant, 800, startMs);
                // Example: an eased value of 0 gives 0.4, and 1 gives 1.0. The same value is
                // applied through both i and q.
                float scale = EntryAnimations.popEasing.a(progress) * 0.6f + 0.4f;
                layerScope.i(scale);
                layerScope.q(scale);
                layerScope.b(i2.b_2.e(progress * 3.0f, 0.0f, 1.0f));
                break;
            }
            case 3135100:
                if (!str.equals("fade")) {
                    break;
                }
                layerScope.b(EntryAnimations.progress(variant, 500, startMs));
                break;
            case 3181587: {
                if (!str.equals("grow")) {
                    break;
                }
                float eased = EntryAnimations.growEasing.a(EntryAnimations.progress(variant, 800, startMs));
                // The origin is set to (0.5, 1.0), and only q receives the eased value.
                layerScope.x(d0.D_2.h(0.5f, 1.0f));
                layerScope.q(eased);
                break;
            }
            case 3500745:
                if (str.equals("rise")) {
                    float eased = EntryAnimations.growEasing.a(EntryAnimations.progress(variant, 800, startMs));
                    // The shift starts at 80 times the density and falls to 0 as the eased value
                    // reaches 1, while b follows that same eased value.
                    layerScope.C((1 - eased) * 80.0f * this.$scale.density);
                    layerScope.b(eased);
                }
                break;
            case 98629317: {
                if (!str.equals("growx")) {
                    break;
                }
                float eased = EntryAnimations.growEasing.a(EntryAnimations.progress(variant, 800, startMs));
                // A negative type puts the origin at x 1.0, and otherwise f keeps it at x 0.
                layerScope.x(d0.D_2.h(type < 0 ? 1.0f : f, 0.5f));
                layerScope.i(eased);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
