/*
 * Runs once per launch without suspending: it reads the timestamp held in $currentTimeMs, derives
 * a time-adjusted copy of $model through ComparisonBase.withTime, and compares it with equals.
 * Only an unequal copy reaches the config's onChange, so repeated runs that yield an equal result
 * post nothing.
 */
package app.ui;

import app.frame.MutableState;
import app.theme.KeyboardSettings;

/**
 * Rebuilds the settings for the current time and passes them on when they changed.
 */
public final class ValueRefreshJob extends suspending.SuspendLambda implements functions.Function2 {
    public final KeyboardSettings $model;
    public final KeyboardScreenConfig $post;
    public final MutableState $currentTimeMs;

    public ValueRefreshJob(KeyboardSettings settings, KeyboardScreenConfig config, MutableState state, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.$model = settings;
        this.$post = config;
        this.$currentTimeMs = state;
    }

    /**
     * Each launch gets a new job over the same settings, config and state; the scope argument is
     * not used.
     */
    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation) {
        KeyboardScreenConfig config = this.$post;
        MutableState state = this.$currentTimeMs;
        return new ValueRefreshJob(this.$model, config, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValueRefreshJob job = (ValueRefreshJob) create((scope.CoroutineScope) obj, (continuations.Continuation2) obj2);
        kotlin.Unit unit = base.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        shared.ComparisonBase.throwOnFailure(obj);
        MutableState mutableState = this.$currentTimeMs;
        Object languageNames = SettingsScreensKt.languageNames;
        // longValue accepts any Number subtype stored in the state.
        long longValue = ((Number) mutableState.getValue()).longValue();
        KeyboardSettings settings = this.$model;
        KeyboardSettings fresh = shared.ComparisonBase.withTime(settings, longValue);
        // Skipping equal results keeps an unchanged model from being posted again.
        if (!fresh.equals(settings)) {
            this.$post.onChange.invoke(fresh);
        }
        return base.Unit.INSTANCE;
    }
}
