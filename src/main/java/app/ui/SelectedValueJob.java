/*
 * Coroutine body that applies a pending selection. A non-null value that is one of
 * ColorTheme.paletteKeys is written into state, and any other value is ignored. create and invoke
 * follow the same pattern as the other jobs here: they copy the captured value and state into a
 * new instance and run its body once.
 */
package app.ui;

import app.base.ComparisonBase;
import app.frame.MutableState;
import app.theme.ColorTheme;
import app.coroutines.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.continuation.SuspendLambda;
import app.functions.Function2;
import app.lang.Unit;
import app.scope.CoroutineScope;

public final class SelectedValueJob extends SuspendLambda implements Function2 {
    public final String value;
    public final MutableState state;

    public SelectedValueJob(String str, MutableState mutableState, Continuation2 continuation) {
        super(2, continuation);
        this.value = str;
        this.state = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SelectedValueJob(this.value, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectedValueJob selectedValueJob = (SelectedValueJob) create((CoroutineScope) obj, (Continuation2) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        selectedValueJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComparisonBase.throwOnFailure(obj);
        String str = this.value;
        // A null value or a key outside paletteKeys leaves state as it was, so an unknown name
        // keeps the previous selection.
        if (str != null && ColorTheme.paletteKeys.contains(str)) {
            Object screenState = SettingsScreensKt.screenState;
            this.state.setValue(str);
        }
        // This runs on both paths, so the title is cleared even when the value was rejected.
        StringStateHolder.titleState.setValue(null);
        return Unit.INSTANCE;
    }
}
