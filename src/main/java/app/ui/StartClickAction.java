/*
 * The main button of the notifications invite (StartScreenContent): turns the notification tips on.
 * On Android 13 and later without the POST_NOTIFICATIONS permission it only asks for it; the
 * launcher's result callback (ActionLambda kind 0) then does the rest. With the permission already
 * there it does what that callback does on a grant: sends a copy of the settings with the tips on
 * to onChange and marks the invite seen, which hides it and runs onDone.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public final class StartClickAction implements k3.a_2 {
    public final Context context;
    public final k3.c_2 onChange;
    public final d.h_2 permissionLauncher;
    public final L.X_2 settingsState;
    public final SharedPreferences preferences;
    public final k3.a_2 onDone;
    public final L.X_2 visible;

    public StartClickAction(Context context, k3.c_2 onChange, d.h_2 permissionLauncher, L.X_2 settingsState, SharedPreferences preferences, k3.a_2 onDone, L.X_2 visible) {
        this.context = context;
        this.onChange = onChange;
        this.permissionLauncher = permissionLauncher;
        this.settingsState = settingsState;
        this.preferences = preferences;
        this.onDone = onDone;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        if (Build.VERSION.SDK_INT >= 33 && this.context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            this.permissionLauncher.f0("android.permission.POST_NOTIFICATIONS");
        } else {
            new ActionLambda(this.onChange, this.settingsState, this.preferences, this.onDone, this.visible).invoke(Boolean.TRUE);
        }
        return X2.l_2.a;
    }
}
