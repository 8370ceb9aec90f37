/*
 * Coroutine body of showInviteNotice's effect: it decides once whether the invitation to turn on
 * the tip notifications ("convite_avisos") is shown. When the tips are already on, there is
 * nothing to invite to: the invitation is marked seen and onDone runs. Otherwise it is shown until
 * it has been seen. Whether it is asked for at all ("convite_avisos_pendente") is the settings
 * root's PendingInviteCheck, which raises the state that composes showInviteNotice.
 */
package app.ui;

import android.content.SharedPreferences;

import app.theme.KeyboardSettings;

public final class InviteNoticeEffect extends d3.j_2 implements k3.Function2 {
    public final SharedPreferences prefs;
    public final k3.Function0 onDone;
    public final L.X_2 visible;
    public final L.X_2 settingsState;

    public InviteNoticeEffect(SharedPreferences prefs, k3.Function0 onDone, L.X_2 visible, L.X_2 settingsState, b3.c_2 continuation) {
        super(2, continuation);
        this.prefs = prefs;
        this.onDone = onDone;
        this.visible = visible;
        this.settingsState = settingsState;
    }

    @Override
    public final b3.c_2 create(Object obj, b3.c_2 continuation) {
        return new InviteNoticeEffect(this.prefs, this.onDone, this.visible, this.settingsState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InviteNoticeEffect) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) obj), b3.c_2.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(X2.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.a0(obj);
        SharedPreferences prefs = this.prefs;
        if (prefs.getBoolean("convite_avisos_visto", false)) {
            return X2.l_2.a;
        }
        KeyboardSettings settings = (KeyboardSettings) this.settingsState.getValue();
        if (settings != null && settings.tipsNotifications) {
            InviteNotices.markInviteSeen(prefs, this.onDone, this.visible);
        } else {
            this.visible.setValue(Boolean.TRUE);
        }
        return X2.l_2.a;
    }
}
