/*
 * Starts a gift request when invoked. It marks isLoading, then either completes at once or
 * launches GiftToBlueprintCoroutine with a request id kept in the gift_moves preferences. One
 * TimeFormatCallback, built from the captured handlers, loading state and error state, receives
 * the outcome on both paths. The id is stored before the coroutine starts, so a repeat with the
 * same amount reuses it.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class PendingGiftInitializer implements Function0 {
    public final Context context;
    public final long amount;
    public final L.X_2 isLoading;
    public final Function1 onComplete;
    public final String label;
    public final Function0 onFailure;
    public final String title;
    public final L.X_2 errorState;

    public PendingGiftInitializer(Context context, long amount, L.X_2 isLoading, Function1 onComplete, String label, Function0 onFailure, String title, L.X_2 errorState) {
        this.context = context;
        this.amount = amount;
        this.isLoading = isLoading;
        this.onComplete = onComplete;
        this.label = label;
        this.onFailure = onFailure;
        this.title = title;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // Set before any check, so loading is marked even when the request is skipped.
        this.isLoading.setValue(Boolean.TRUE);

        AppHolder holder = AppHolder.INSTANCE;
        String title = this.title;
        L.X_2 errorState = this.errorState;
        Function1 onComplete = this.onComplete;
        String label = this.label;
        Context context = this.context;
        Function0 onFailure = this.onFailure;

        TimeFormatCallback callback = new TimeFormatCallback(onComplete, label, context, onFailure, title, this.isLoading, errorState);

        Intrinsics.checkNotNullParameter(context, "ctx");

        SharedPreferences pref = context.getSharedPreferences("account", 0);
        boolean isOn = pref.getBoolean("on", false);

        // With the account switch off or a non-positive amount, no request runs and the callback
        // gets ModeOptionPair.INSTANCE synchronously.
        if (!isOn || this.amount <= 0) {
            callback.invoke(ModeOptionPair.INSTANCE);
            return Unit.INSTANCE;
        }

        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNull(appContext);

        SharedPreferences myPrefs = appContext.getSharedPreferences("gift_moves", 0);
        // The default −1 can never equal an amount that passed the check above, so a missing entry
        // always leads to a new id.
        long pendingAmount = myPrefs.getLong("pending_amount", -1L);
        String pendingId = myPrefs.getString("pending_id", null);

        // A stored id is reused only for the same amount; otherwise a new one is stored.
        String idToUse;
        if (pendingId == null || pendingAmount != this.amount) {
            String newId = UUID.randomUUID().toString();
            // commit writes synchronously, so the new id and amount are saved before the coroutine
            // is launched.
            myPrefs.edit()
                    .putString("pending_id", newId)
                    .putLong("pending_amount", this.amount)
                    .commit();
            idToUse = newId;
        } else {
            idToUse = pendingId;
        }

        // The coroutine receives the application context and the same preferences object, and runs
        // in holder.scope rather than in the caller.
        u3.F_2.u(holder.scope, null,
                new GiftToBlueprintCoroutine(appContext, this.amount, idToUse, myPrefs, callback, null), 3);
        return Unit.INSTANCE;
    }
}
