/*
 * Runs a one-shot coroutine body that resets the stats view when a positive reset count was
 * captured. It clears the selected entry, sets the current tab to the string STATS and bumps a
 * shared refresh counter. invoke always builds a fresh copy through create before running it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StatsResetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int resetCount;
    public final L.X_2 selectedEntry;
    public final L.X_2 currentTab;
    public final L.b0_2 refreshCounter;

    public StatsResetEffect(int resetCount, L.X_2 mutableState, L.X_2 mutableState2, L.b0_2 counter, Continuation continuation) {
        super(2, continuation);
        this.resetCount = resetCount;
        this.selectedEntry = mutableState;
        this.currentTab = mutableState2;
        this.refreshCounter = counter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new StatsResetEffect(this.resetCount, this.selectedEntry, this.currentTab, this.refreshCounter, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs the body once on a new instance, and the result of invokeSuspend is
        // ignored in favour of Unit.
        StatsResetEffect effect = (StatsResetEffect) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.a0(obj);
        // A reset count of zero or below leaves all three states untouched. Any positive count
        // increments the counter by exactly one, for example from 3 to 4, whatever the count's
        // size.
        if (this.resetCount > 0) {
            Object shared = SettingsScreensKt.sharedState;
            this.selectedEntry.setValue(null);
            this.currentTab.setValue("STATS");
            L.b0_2 counter = this.refreshCounter;
            counter.i(counter.h() + 1);
        }
        return Unit.INSTANCE;
    }
}
