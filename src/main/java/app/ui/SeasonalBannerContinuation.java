/*
 * Holds the state that runHapticAnimation keeps across a suspension. invokeSuspend stores the
 * result, sets the sign bit of label and calls runHapticAnimation again with only this object, so
 * that call takes its values from these fields.
 */
package app.ui;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

/** Suspend state for {@link ComposeHelpers#runHapticAnimation}. */
public final class SeasonalBannerContinuation extends ContinuationImpl {

    public Function0 callback;
    public Function0 onDismiss;
    public View view;
    public u.c_2 state;
    public u.c_2 stateHolder;
    public u3.E_2 scope;
    public int label;
    public Object result;

    public SeasonalBannerContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, while the lower bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers.runHapticAnimation(null, null, null, null, null, null, null, null, this);
    }
}
