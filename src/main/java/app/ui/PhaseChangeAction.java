/*
 * Runs the callback that matches phase: ordinal 0 runs onPending, 1 runs onRunning, and any later
 * phase runs onFinished and then a sign-in step. With useActivityFlow, the string from
 * SignInStarter goes into resultState. Without it, fallbackState is set to true instead.
 */
package app.ui;

import android.app.Activity;

public final class PhaseChangeAction implements k3.a_2 {
    public final PassAction phase;
    public final k3.a_2 onPending;
    public final k3.a_2 onRunning;
    public final k3.a_2 onFinished;
    public final boolean useActivityFlow;
    public final L.X_2 fallbackState;
    public final Activity activity;
    public final BillingManager signInHelper;
    public final L.X_2 resultState;

    public PhaseChangeAction(PassAction phase, k3.a_2 onPending, k3.a_2 onRunning, k3.a_2 onFinished,
            boolean useActivityFlow, L.X_2 fallbackState, Activity activity, BillingManager signInHelper,
            L.X_2 resultState) {
        this.phase = phase;
        this.onPending = onPending;
        this.onRunning = onRunning;
        this.onFinished = onFinished;
        this.useActivityFlow = useActivityFlow;
        this.fallbackState = fallbackState;
        this.activity = activity;
        this.signInHelper = signInHelper;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // Branching on the ordinal ties the behaviour to the order of the Phase constants, so
        // reordering them changes which callback runs.
        int ordinal = phase.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // onFinished always runs before either sign-in path.
                onFinished.invoke();
                boolean debugEnabled = DebugFlags.debugEnabled;
                L.X_2 fallbackState = this.fallbackState;
                BillingManager signInHelper = this.signInHelper;
                L.X_2 resultState = this.resultState;
                if (useActivityFlow) {
                    BillingConnectionEffect starter = new BillingConnectionEffect(signInHelper, 3);
                    Activity activity = this.activity;
                    String result;
                    // A null activity does not throw: an event is logged and resultState still
                    // receives "activity".
                    if (activity == null) {
                        ScreenKt.logEvent(0, "sem-activity", null, "");
                        result = "activity";
                    } else {
                        result = (String) starter.invoke(activity);
                    }
                    resultState.setValue(result);
                } else {
                    ScreenKt.setState(fallbackState, true);
                }
            } else {
                onRunning.invoke();
            }
        } else {
            onPending.invoke();
        }
        return X2.l_2.a;
    }
}
