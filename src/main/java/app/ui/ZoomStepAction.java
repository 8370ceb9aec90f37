/*
 * Callback that raises a shared step counter when a reported result overflows. Whenever e() or d()
 * returns true, or the width in the upper 32 bits of c exceeds widthLimit, stepState goes up by
 * one. It does so only while the count is below 3 and fontSize is above 14; for example, from 2 it
 * reaches 3 and then stays there.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomStepAction implements Function1 {
    public final float $fontSize;
    public final MutableState<Integer> $stepState;
    public final int $widthLimit;

    public ZoomStepAction(int widthLimit, float fontSize, MutableState<Integer> stepState) {
        this.$widthLimit = widthLimit;
        this.$fontSize = fontSize;
        this.$stepState = stepState;
    }

    @Override
    public final Object invoke(Object obj) {
        A0.B_2 result = (A0.B_2) obj;
        Intrinsics.checkNotNullParameter(result, "r");
        // the upper 32 bits of the packed size hold the width
        if (result.e() || result.d() || ((int) (result.c >> 32)) > this.$widthLimit) {
            MutableState<Integer> stepState = this.$stepState;
            if (((Number) stepState.getValue()).intValue() < 3 && this.$fontSize > 14.0f) {
                stepState.setValue(Integer.valueOf(((Number) stepState.getValue()).intValue() + 1));
            }
        }
        return Unit.INSTANCE;
    }
}
