package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback with two behaviours chosen by kind, with first, second and third typed differently for
 * each. Kind 0 sets graphics-layer values from an eased state value e, and can add a horizontal
 * shift. Any other kind reacts to a Boolean by running callbacks, choosing them by alternate.
 */
public final class AnimatedLayerContent implements k3.c_2 {
    public final boolean alternate;
    public final int kind;
    public final Object third;
    public final Object first;
    public final Object second;

    public AnimatedLayerContent(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.kind = i;
        this.alternate = z;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    d0.F_2 layerScope = (d0.F_2) obj;
                    Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                    u.t_2 easing = AnimationPalette.colorOverlay;
                    L.a0_2 state = (L.a0_2) this.first;
                    // With e at 1 the value passed to i and q is 0.86, to g it is -3, and to b it
                    // is 0; with e at 0 they are 1, 0 and 1.
                    float scale = 1.0F - easing.a(state.h()) * 0.14F;
                    layerScope.i(scale);
                    layerScope.q(scale);
                    layerScope.g(easing.a(state.h()) * -3.0F);
                    layerScope.b(1.0F - easing.a(state.h()));
                    if ((Boolean) ((L.X_2) this.second).getValue() && !this.alternate) {
                        // shifts the layer left by up to its width until the 450 ms transition completes
                        float shift = -(1.0F - AnimationPalette.colorPositive.a(AnimationPalette.fractionAt(0, 450, ((L.c0_2) this.third).h())));
                        layerScope.z(c0.e_2.d(layerScope.w) * shift);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean value = (Boolean) obj;
                    value.booleanValue();
                    // With alternate set, only first runs and the Boolean is dropped. Otherwise
                    // second runs before third, which then receives the Boolean.
                    if (this.alternate) {
                        ((Function0) this.first).invoke();
                    } else {
                        ((Function0) this.second).invoke();
                        ((Function1) this.third).invoke(value);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
