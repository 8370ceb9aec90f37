/*
 * A one-shot coroutine body that, when the previous translation mode was positive, clears the
 * language state and switches the mode state to a settings item name. create copies the three
 * captured values into a fresh instance for each run, and invoke builds that instance and runs
 * invokeSuspend with Unit; the body has no suspension point, so it finishes in a single call.
 */
package app.ui;

import com.briravo.bramskeyboard.text.BergamotEngine;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TranslationModeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final L.X_2 $languageState;
    public final L.X_2 $modeState;
    public final int $prevTranslationMode;

    public TranslationModeUpdater(int i2, L.X_2 mutableState, L.X_2 mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$prevTranslationMode = i2;
        this.$languageState = mutableState;
        this.$modeState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslationModeUpdater(this.$prevTranslationMode, this.$languageState, this.$modeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TranslationModeUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.a0(obj);
        // A mode of 0 or below leaves both states untouched; for mode 2 with the engine available,
        // language becomes null and mode becomes "TRANSLATION", the enum name rather than the enum
        // itself.
        if (this.$prevTranslationMode > 0) {
            this.$languageState.setValue(null);
            this.$modeState.setValue((BergamotEngine.isAvailable() ? SettingCategory.TRANSLATION : SettingCategory.LANGUAGES).name());
        }
        return Unit.INSTANCE;
    }
}
