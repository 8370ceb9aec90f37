/*
 * Drag callback that turns each drag delta into a new progress value and launches a SettleOffset
 * coroutine toward it on $scope, feeding the velocity tracker on the way and firing one haptic
 * once progress reaches 0.42.
 */
package app.ui;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HapticThresholdHandler implements Function2 {
    public final float $dragMaxPx;
    public final L.X_2 $hapticFired$delegate;
    public final View $view;
    public final u.c_2 animatable;
    public final o0.b_2 $velocityTracker;
    public final CoroutineScope $scope;

    public HapticThresholdHandler(o0.b_2 velocityTracker, u.c_2 animatableValue, float f5, CoroutineScope coroutineScope, L.X_2 mutableState, View view) {
        this.$velocityTracker = velocityTracker;
        this.animatable = animatableValue;
        this.$dragMaxPx = f5;
        this.$scope = coroutineScope;
        this.$hapticFired$delegate = mutableState;
        this.$view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.p_2 dragEvent = (n0.p_2) obj;
        float floatValue = ((Float) obj2).floatValue();
        long j5 = dragEvent.b;
        this.$velocityTracker.a(j5, dragEvent.c);
        float floatValue2 = ((Number) this.animatable.d()).floatValue();
        // The delta is divided by $dragMaxPx and added to the animatable's current value, with
        // bounds 0 and 1; for $dragMaxPx 500, value 0.3 and delta 75 this gives 0.45, which
        // crosses 0.42.
        float e5 = i2.b_2.e((floatValue / this.$dragMaxPx) + floatValue2, 0.0f, 1.0f);
        u3.F_2.u(this.$scope, null, new SettleOffset(this.animatable, e5, null), 3);
        L.X_2 mutableState = this.$hapticFired$delegate;
        // This class never sets the flag back to false, so only the first crossing of 0.42
        // triggers feedback.
        if (!((Boolean) mutableState.getValue()).booleanValue() && e5 >= 0.42f) {
            mutableState.setValue(Boolean.TRUE);
            this.$view.performHapticFeedback(4);
        }
        return Unit.INSTANCE;
    }
}
