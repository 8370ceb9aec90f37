/*
 * Launches one of three coroutine jobs in the given scope, chosen by mode. Mode 0 runs
 * ResetSyncDataJob, mode 1 runs TermsAccepter, and other modes run ClearSyncDataJob. Each receives
 * the stored context, name and state holders. All launches go through u3.F_2.u with a null second
 * argument and flag 3, and every mode returns X2.l_2.a.
 */
package app.ui;

import android.content.Context;
import app.wallet.WalletState;

public final class LaunchSuspendAction implements k3.a_2 {
    public final int mode;
    public final u3.E_2 scope;
    public final L.X_2 first;
    public final L.X_2 second;
    public final Context context;
    public final L.X_2 third;
    public final String name;
    public final L.X_2 fourth;

    /**
     * This constructor always sets mode 1, and its parameters come in a different order from the
     * other constructor. Callers must match each state to the right slot.
     */
    public LaunchSuspendAction(u3.E_2 scope, L.X_2 first, L.X_2 second, Context context, L.X_2 third, String name, L.X_2 fourth) {
        this.mode = 1;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.context = context;
        this.third = third;
        this.name = name;
        this.fourth = fourth;
    }

    public LaunchSuspendAction(u3.E_2 scope, Context context, String name, L.X_2 first, L.X_2 second, L.X_2 third, L.X_2 fourth, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.context = context;
        this.name = name;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Modes 0 and default pass the same arguments in the same order and differ only in the
            // job class.
            case 0: {
                Context context = this.context;
                L.X_2 third = this.third;
                L.X_2 fourth = this.fourth;
                String name = this.name;
                L.X_2 first = this.first;
                L.X_2 second = this.second;
                u3.F_2.u(this.scope, null, new ResetSyncDataJob(context, name, first, second, third, fourth, null), 3);
                return X2.l_2.a;
            }
            case 1: {
                // first is set to FALSE before the wallet check, so it changes even when no job is
                // launched.
                this.first.setValue(Boolean.FALSE);
                L.X_2 walletState = this.second;
                WalletState value = (WalletState) walletState.getValue();
                // A null WalletState launches nothing. Otherwise the terms flag is read once here,
                // and the second state itself is handed to TermsAccepter.
                if (value != null) {
                    u3.F_2.u(this.scope, null, new TermsAccepter(this.context, value.termsRequired, this.third, this.name, walletState, this.fourth, null), 3);
                }
                return X2.l_2.a;
            }
            default: {
                Context context = this.context;
                L.X_2 third = this.third;
                L.X_2 fourth = this.fourth;
                String name = this.name;
                L.X_2 first = this.first;
                L.X_2 second = this.second;
                u3.F_2.u(this.scope, null, new ClearSyncDataJob(context, name, first, second, third, fourth, null), 3);
                return X2.l_2.a;
            }
        }
    }
}
