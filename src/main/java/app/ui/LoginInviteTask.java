/*
 * A one-shot coroutine body that switches on DebugFlags.debugState and ComposeHelpers.ready, then
 * records today's epoch day under login_invite_shown_day. create builds a fresh copy bound to the
 * same Context and keeps the scope it receives. invoke calls create and then invokeSuspend
 * straight away, returning X2.l_2.a whatever invokeSuspend does. Nothing in invokeSuspend
 * suspends, so a single call does all the work.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.LocalDate;

public final class LoginInviteTask extends d3.j_2 implements k3.e_2 {
    public Object scope;
    public final Context context;

    public LoginInviteTask(Context activity, b3.c_2 continuation) {
        super(2, continuation);
        this.context = activity;
    }

    @Override
    public final b3.c_2 create(Object value, b3.c_2 continuation) {
        LoginInviteTask suspendLambda = new LoginInviteTask(this.context, continuation);
        suspendLambda.scope = value;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        LoginInviteTask suspend = (LoginInviteTask) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) value), b3.c_2.of((kotlin.coroutines.Continuation) continuation));
        kotlin.Unit unit = X2.l_2.a;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u3.E_2 coroutineScope = (u3.E_2) this.scope;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0(result);
        Context context = this.context;
        // Set before the try, so both flags change even if the preference write below fails.
        DebugFlags.debugState.setValue(Boolean.TRUE);
        ComposeHelpers.ready = true;
        try {
            l3.i_2.e(context, "ctx");
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences prefs = context.getSharedPreferences("recados", 0);
            l3.i_2.d(prefs, "getSharedPreferences(...)");
            // apply returns at once and writes in the background. LocalDate.now() uses the system
            // default zone, so the stored day follows the device's zone.
            prefs.edit().putLong("login_invite_shown_day", LocalDate.now().toEpochDay()).apply();
        } catch (Throwable th) {
            // Any failure is passed to a.a_2.u, and the task still returns normally.
            a.a_2.u(th);
        }
        return X2.l_2.a;
    }
}
