/*
 * Runs as a coroutine body that reads the int held in the shared mutable state, performs haptic
 * feedback on the view when a previous value exists and differs from the new one, and then always
 * stores the new value. create copies the captured value, view and state into a fresh instance for
 * each continuation. invoke builds that instance and runs invokeSuspend straight away, which
 * finishes without suspending.
 */
package app.ui;

import android.view.View;

public final class HapticValueSync extends app.lambda.SuspendLambda implements app.functions.Function2 {
    public final View view;
    public final L.X_2 state;
    public final int value;

    public HapticValueSync(int value, View view, L.X_2 mutableState, b3.c_2 continuation) {
        super(2, continuation);
        this.value = value;
        this.view = view;
        this.state = mutableState;
    }

    @Override
    public final b3.c_2 create(final Object obj, final b3.c_2 continuation) {
        return new HapticValueSync(this.value, this.view, this.state, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((HapticValueSync) this.create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) obj), b3.c_2.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(app.core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = app.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.result.ComparisonBase.throwOnFailure(o);
        final app.animation.ThemeAnimationSpec easing = app.ui.ThemeComponents.easing;
        // A negative stored value means nothing was recorded yet, so a first run with state -1 and
        // value 5 gives no vibration and just stores 5.
        final int intValue = ((Number)this.state.getValue()).intValue();
        final int target = this.value;
        // Vibrate only when a previous value exists and it changes.
        if (intValue >= 0) {
            if (target != ((Number)this.state.getValue()).intValue()) {
                final View view = this.view;
                app.checks.Intrinsics.checkNotNullParameter(view, "<this>");
                view.performHapticFeedback(4);
            }
        }
        // Stored on every run, even when equal or when nothing was recorded, so the next run
        // compares against this value.
        this.state.setValue(target);
        return app.core.Unit.INSTANCE;
    }
}
