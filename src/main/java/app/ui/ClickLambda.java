/*
 * Click actions over the "recados" preferences, one class for several, chosen by kind. Kind 1 is
 * the "later" button of the notifications invite (StartScreenContent): it marks the invite seen,
 * hides it and runs onDone, leaving the settings as they are.
 */
package app.ui;

import android.content.SharedPreferences;

public final class ClickLambda implements k3.a_2 {
    public final SharedPreferences preferences;
    public final k3.a_2 onDone;
    public final L.X_2 visible;
    public final int kind;

    public ClickLambda(SharedPreferences preferences, k3.a_2 onDone, L.X_2 visible, int kind) {
        this.preferences = preferences;
        this.onDone = onDone;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        InviteNotices.markInviteSeen(this.preferences, this.onDone, this.visible);
        return X2.l_2.a;
    }
}
