/*
 * The producer that RecapContent hands to produceState for the recap screen: a coroutine body over
 * the ProduceStateScope that runs RecapLoader (the theme preview for the activity, the theme name
 * and the settings) and so publishes its result as the state's value. Each invoke starts a fresh
 * copy bound to the given completion; label 1 is the resumption after RecapLoader suspended.
 */
package app.ui;

import androidx.compose.runtime.ProduceStateScope;

import app.theme.KeyboardSettings;

import com.briravo.bramskeyboard.settings.RecapActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;

public final class LoadRecapEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecapActivity activity;
    public final String text;
    public final KeyboardSettings settings;
    /** The ProduceStateScope this copy runs on, set by create. */
    private Object scope;
    private int label;

    public LoadRecapEffect(RecapActivity activity, String text, KeyboardSettings settings, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.text = text;
        this.settings = settings;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadRecapEffect effect = new LoadRecapEffect(activity, text, settings, completion);
        effect.scope = value;
        return effect;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadRecapEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (RecapLoaderKt.RecapLoader((ProduceStateScope<Object>) scope, activity, text, settings, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
