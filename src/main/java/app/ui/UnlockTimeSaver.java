/*
 * Coroutine body that stores the current wall-clock time in preferences when the message state
 * holds non-empty text. create copies the state and context into a fresh instance and keeps the
 * scope. invoke builds that instance and runs invokeSuspend once with the unit value. The work
 * finishes without suspending, and any failure while writing is caught and handed to a.a_2.u
 * rather than thrown.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class UnlockTimeSaver extends d3.j_2 implements k3.e_2 {
    public Object scope;
    public final L.X_2 messageState;
    public final Context context;

    public UnlockTimeSaver(L.X_2 mutableState, Context context, b3.c_2 continuation2) {
        super(2, continuation2);
        this.messageState = mutableState;
        this.context = context;
    }

    @Override
    public final b3.c_2 create(Object obj, b3.c_2 continuation2) {
        UnlockTimeSaver unlockTimeSaver = new UnlockTimeSaver(this.messageState, this.context, continuation2);
        unlockTimeSaver.scope = obj;
        return unlockTimeSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnlockTimeSaver unlockTimeSaver = (UnlockTimeSaver) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) obj), b3.c_2.of((kotlin.coroutines.Continuation) obj2));
        kotlin.Unit unit = X2.l_2.a;
        unlockTimeSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u3.E_2 coroutineScope = (u3.E_2) this.scope;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0(obj);
        Object languageNames = SettingsScreensKt.languageNames;
        // Remember when the unlock happened once a message is present.
        if (((String) this.messageState.getValue()).length() > 0) {
            Context context = this.context;
            try {
                l3.i_2.e(context, "ctx");
                // Mode 0 is private mode, and apply() returns before the value reaches disk.
                SharedPreferences sharedPreferences = context.getSharedPreferences("recados", 0);
                l3.i_2.d(sharedPreferences, "getSharedPreferences(...)");
                sharedPreferences.edit().putLong("last_unlock_at", System.currentTimeMillis()).apply();
            } catch (Throwable th) {
                a.a_2.u(th);
            }
        }
        return X2.l_2.a;
    }
}
