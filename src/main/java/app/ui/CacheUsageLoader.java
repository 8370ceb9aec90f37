/*
 * Loads stored statistics from the app's files directory and publishes two numbers into compose
 * states, as a coroutine body of arity 2. create copies the captured settings, context and states
 * with a new continuation. invoke builds such a copy and runs invokeSuspend with Unit.
 */
package app.ui;

import android.content.Context;

import app.theme.KeyboardSettings;
import app.theme.PromoWindow;
import app.theme.ResourceSupplier;
import app.theme.StatsStore;

import kotlin.Unit;

public final class CacheUsageLoader extends d3.j_2 implements k3.e_2 {

    public final KeyboardSettings $settings;
    public final Context $context;
    public final L.b0_2 $countState;
    public final L.b0_2 $dateState;

    public CacheUsageLoader(KeyboardSettings settings, Context context, L.b0_2 countState, L.b0_2 dateState, b3.c_2 continuation) {
        super(2, continuation);
        this.$settings = settings;
        this.$context = context;
        this.$countState = countState;
        this.$dateState = dateState;
    }

    @Override
    public final b3.c_2 create(Object obj, b3.c_2 continuation) {
        return new CacheUsageLoader(this.$settings, this.$context, this.$countState, this.$dateState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheUsageLoader) create(obj, (b3.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.a0(obj);
        // Unless statsResetAt is positive, nothing is read and both states keep their current
        // values.
        if (this.$settings.statsResetAt > 0) {
            StatsStore statsStore = new StatsStore(this.$context.getFilesDir(), new ResourceSupplier(15));
            statsStore.load();
            // The store is loaded before either read, so the summary total and the window count
            // both come from the same loaded data.
            this.$countState.i(StatsStore.getSummary(statsStore).totals.total);
            // dateState receives the count that PromoWindow.countInWindow returns, not a date.
            this.$dateState.i(PromoWindow.countInWindow(statsStore));
        }
        return Unit.INSTANCE;
    }
}
