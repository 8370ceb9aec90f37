/*
 * Coroutine body that reads a boolean from the "recados" preferences and, when it is true, sets
 * inviteState to true. Any throwable from the read is passed to a.a_2.u, and a result of type
 * X2.g_2 then counts as false. This body only ever raises the state, never clears it. create
 * copies the fields and stores its argument in scope, and invoke runs the new instance at once.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class PendingInviteCheck extends d3.j_2 implements k3.e_2 {

    public Object scope;

    public final Context context;

    public final L.X_2 inviteState;

    public PendingInviteCheck(L.X_2 inviteState, Context context, b3.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.inviteState = inviteState;
    }

    @Override
    public final b3.c_2 create(Object obj, b3.c_2 continuation) {
        final Context context = this.context;
        PendingInviteCheck check = new PendingInviteCheck(this.inviteState, context, continuation);
        check.scope = obj;
        return check;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PendingInviteCheck check = (PendingInviteCheck) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) obj), b3.c_2.of((kotlin.coroutines.Continuation) continuation));
        kotlin.Unit unit = X2.l_2.a;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0(obj);
        Context ctx = this.context;
        Object pending;
        try {
            l3.i_2.e(ctx, "ctx");
            // Mode 0 is Context.MODE_PRIVATE, and a missing key reads as false, so without a
            // stored true the state is left alone.
            SharedPreferences prefs = ctx.getSharedPreferences("recados", 0);
            l3.i_2.d(prefs, "getSharedPreferences(...)");
            pending = Boolean.valueOf(prefs.getBoolean("convite_avisos_pendente", false));
        } catch (Throwable th) {
            pending = a.a_2.u(th);
        }
        // a failed read counts as "nothing pending"
        if (((Boolean) (pending instanceof X2.g_2 ? Boolean.FALSE : pending)).booleanValue()) {
            Object names = SettingsScreensKt.languageNames;
            // Only a true value writes here; the preference itself is not changed by this body.
            this.inviteState.setValue(Boolean.TRUE);
        }
        return X2.l_2.a;
    }
}
