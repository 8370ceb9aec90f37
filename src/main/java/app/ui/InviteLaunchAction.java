/*
 * Runs one of two actions, chosen by kind, each time it is invoked, using only the context and
 * state given to the constructor. Kind 0 sets state to false, sets InAppUpdateOverlay.forceShow,
 * sets the overlay's reminderState to false and writes the current time under "login_invite_at" in
 * the "account" preferences. Any other kind counts one more decline in the stored PromptHistory,
 * saves the updated copy and then sets state to null.
 */
package app.ui;

import android.content.Context;

public final class InviteLaunchAction implements functions.Action0 {
    public final int kind;
    public final Context context;
    public final L.X_2 state;

    public InviteLaunchAction(Context context2, L.X_2 state2, int i) {
        this.kind = i;
        this.context = context2;
        this.state = state2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context2 = this.context;
                L.X_2 state2 = this.state;
                Boolean bool = Boolean.FALSE;
                state2.setValue(bool);
                boolean z = InAppUpdateOverlay.updateAsked;
                InAppUpdateOverlay.forceShow = true;
                app.ui.InAppUpdateOverlay.reminderState.setValue(bool);
                long currentTimeMillis = System.currentTimeMillis();
                l3.i_2.e(context2, "ctx");
                // The write goes through apply, so SharedPreferences commits it in the background
                // and the method returns without waiting.
                context2.getSharedPreferences("account", 0).edit().putLong("login_invite_at", currentTimeMillis).apply();
                return X2.l_2.a;
            default:
                Context context3 = this.context;
                app.ui.PromptHistory history = app.ui.ComposeHelpers.loadPassState(context3);
                long currentTimeMillis2 = System.currentTimeMillis();
                // Worked numbers: with declines at 1, i becomes 2, so the first branch stores
                // declines 0 with the current time and mask 3. With declines at 0, i becomes 1,
                // and the second branch keeps the count of 1 with time 0L and mask 11.
                int i = history.declines + 1;
                // Bit mask of the copy arguments that are taken over from the original record
                int mask;
                if (i >= 2) {
                    mask = 3;
                    i = 0;
                } else {
                    // Mask 11 differs from mask 3 only in the bit of value 8, so this branch takes
                    // one more argument over from history.
                    mask = 11;
                    currentTimeMillis2 = 0L;
                }
                app.ui.ComposeHelpers.savePassState(context3, app.ui.PromptHistory.copy(history, 0L, null, i, currentTimeMillis2, mask));
                // State is cleared only after savePassState has received the new record.
                this.state.setValue(null);
                return X2.l_2.a;
        }
    }
}
