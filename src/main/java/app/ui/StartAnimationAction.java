/*
 * Click handler that first hides the visible state. It then asks the measurer for a size under
 * constraints built from Float.MAX_VALUE on both axes, and launches StartAnimationCoroutine with
 * that size and every captured holder, callback and view. The handler itself returns at once, and
 * the launched work runs in the captured scope.
 */
package app.ui;

import android.view.View;

public final class StartAnimationAction implements k3.a_2 {
    public final o0.b_2 measurer;
    public final M0.b_2 density;
    public final u3.E_2 scope;
    public final L.X_2 visibleState;
    public final u.c_2 progress;
    public final k3.a_2 onDone;
    public final u.c_2 scale;
    public final k3.a_2 onFinish;
    public final L.X_2 flagState;
    public final View view;
    public final u.c_2 alpha;
    public final L.X_2 readyState;

    public StartAnimationAction(o0.b_2 measurer, M0.b_2 density, u3.E_2 coroutineScope, L.X_2 mutableState, u.c_2 floatStateHolder, k3.a_2 clickAction, u.c_2 floatStateHolder2, k3.a_2 clickAction2, L.X_2 mutableState2, View view, u.c_2 floatStateHolder3, L.X_2 mutableState3) {
        this.measurer = measurer;
        this.density = density;
        this.scope = coroutineScope;
        this.visibleState = mutableState;
        this.progress = floatStateHolder;
        this.onDone = clickAction;
        this.scale = floatStateHolder2;
        this.onFinish = clickAction2;
        this.flagState = mutableState2;
        this.view = view;
        this.alpha = floatStateHolder3;
        this.readyState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // This is set before launching, so the state is already false even if the coroutine has
        // not started yet.
        this.visibleState.setValue(Boolean.FALSE);
        // Divides M0.p_2.b of the measured result by density.a(), e.g. 300 over 2.5 gives 120.
        float measuredSize = M0.p_2.b(this.measurer.b(q2.a_2.c(Float.MAX_VALUE, Float.MAX_VALUE))) / this.density.a();
        u.c_2 floatStateHolder = this.alpha;
        L.X_2 mutableState = this.readyState;
        u3.F_2.u(this.scope, null, new StartAnimationCoroutine(this.progress, measuredSize, this.onDone, this.scope, this.scale, this.onFinish, this.flagState, this.view, floatStateHolder, mutableState, null), 3);
        return X2.l_2.a;
    }
}
