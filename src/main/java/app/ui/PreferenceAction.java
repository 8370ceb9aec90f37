/*
 * Callback that passes preferences, callback and inviteCode to InviteNotices.handle and returns
 * the unit value.
 */
package app.ui;

import android.content.SharedPreferences;

public final class PreferenceAction implements k3.a_2 {
    public final int mode;
    public final SharedPreferences preferences;
    public final k3.a_2 callback;
    public final L.X_2 inviteCode;

    public PreferenceAction(SharedPreferences preferences, k3.a_2 callback, L.X_2 inviteCode, int mode) {
        this.mode = mode;
        this.preferences = preferences;
        this.callback = callback;
        this.inviteCode = inviteCode;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so mode 0 and any other mode behave alike.
        switch (mode) {
            case 0:
                InviteNotices.handle(preferences, callback, inviteCode);
                return X2.l_2.a;
            default:
                InviteNotices.handle(preferences, callback, inviteCode);
                return X2.l_2.a;
        }
    }
}
