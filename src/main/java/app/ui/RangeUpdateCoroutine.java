/*
 * Coroutine body that reads two integer states and, when the first is non-negative, asks
 * KeyboardSettings.withElapsed for settings updated with both values. The result goes to onChange
 * only if a different instance came back. create copies the captured fields into a new instance
 * for each run, and invoke runs that instance's body immediately.
 */
package app.ui;

import app.theme.KeyboardSettings;

public final class RangeUpdateCoroutine extends d3.j_2 implements k3.e_2 {

    public final KeyboardSettings settings;

    public final k3.c_2 onChange;

    public final L.b0_2 firstValue;

    public final L.b0_2 secondValue;

    public RangeUpdateCoroutine(KeyboardSettings settings, k3.c_2 onChange, L.b0_2 firstValue, L.b0_2 secondValue, b3.c_2 continuation) {
        super(2, continuation);
        this.settings = settings;
        this.onChange = onChange;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final b3.c_2 create(Object obj, b3.c_2 continuation) {
        return new RangeUpdateCoroutine(this.settings, this.onChange, this.firstValue, this.secondValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance through create instead of running this one, so no
        // coroutine state carries over between calls.
        RangeUpdateCoroutine coroutine = (RangeUpdateCoroutine) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) obj), b3.c_2.of((kotlin.coroutines.Continuation) continuation));
        kotlin.Unit unit = X2.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0(obj);
        Object names = SettingsScreensKt.languageNames;
        L.b0_2 firstValue = this.firstValue;
        int current = firstValue.h();
        kotlin.Unit unit = X2.l_2.a;
        // A negative first value, e.g. -1, skips the update entirely, while 0 and above proceed.
        if (current >= 0) {
            KeyboardSettings settings = this.settings;
            KeyboardSettings updated = KeyboardSettings.withElapsed(settings, firstValue.h(), this.secondValue.h());
            // This is an identity check, so when withElapsed hands back the same instance onChange
            // is not called.
            if (updated != settings) {
                this.onChange.invoke(updated);
            }
        }
        return unit;
    }
}
