/*
 * A coroutine body that returns the result of ComposeHelpers.renderThemePreview for the captured
 * activity, key and settings, with the constant 900. create copies the captured values into a
 * fresh instance bound to the given completion, and invoke runs create before invokeSuspend.
 */
package app.ui;

import app.theme.KeyboardSettings;
import kotlin.Unit;
import com.briravo.bramskeyboard.settings.RecapActivity;
import continuation.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;
import scope.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.ComparisonBase;

public final class RecapSettingsLoader extends SuspendLambda implements Function2 {
    public final RecapActivity activity;
    public final String key;
    public final KeyboardSettings settings;

    public RecapSettingsLoader(RecapActivity recapActivity, String str, KeyboardSettings keyboardSettings, b3.c_2 continuation2) {
        super(2, continuation2);
        this.activity = recapActivity;
        this.key = str;
        this.settings = keyboardSettings;
    }

    @Override
    public final b3.c_2 create(Object value, b3.c_2 completion) {
        return new RecapSettingsLoader(this.activity, this.key, this.settings, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a new instance before running it, so one lambda object can be started
        // many times without shared progress.
        return ((RecapSettingsLoader) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in obj is rethrown before rendering. The body is a single step, so no
        // label is tracked.
        ComparisonBase.throwOnFailure(obj);
        return ComposeHelpers.renderThemePreview(this.activity, this.key, this.settings, 900);
    }
}
