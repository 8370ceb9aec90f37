/*
 * Reacts to a purchase status string in statusSource by updating verifiedState and errorState,
 * then passing null to owner.pendingState.h. create ignores its value argument and rebuilds the
 * task from the same fields. invoke runs invokeSuspend on that copy and returns X2.l_2.a whatever
 * the result.
 */
package app.ui;

import app.wallet.WalletState;

public final class PurchaseStatusTask extends d3.j_2 implements k3.e_2 {
    public final String fallbackValue;
    public final BillingManager owner;
    public final L.X_2 statusSource;
    public final L.X_2 verifiedState;
    public final L.X_2 errorState;

    public PurchaseStatusTask(
            String fallbackValue,
            BillingManager owner,
            L.X_2 statusSource,
            L.X_2 verifiedState,
            L.X_2 errorState,
            b3.c_2 completion
    ) {
        super(2, completion);
        this.fallbackValue = fallbackValue;
        this.owner = owner;
        this.statusSource = statusSource;
        this.verifiedState = verifiedState;
        this.errorState = errorState;
    }

    @Override
    public final b3.c_2 create(Object value, b3.c_2 completion) {
        BillingManager owner = this.owner;
        L.X_2 statusState = this.statusSource;
        return new PurchaseStatusTask(fallbackValue, owner, statusState, verifiedState, errorState, completion);
    }

    @Override
    public final Object invoke(Object o, Object completion) {
        PurchaseStatusTask task = (PurchaseStatusTask) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) o), b3.c_2.of((kotlin.coroutines.Continuation) completion));
        kotlin.Unit unit = X2.l_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0(result);
        String value = (String) statusSource.getValue();
        kotlin.Unit unit = X2.l_2.a;
        // A null status returns early, so owner.pendingState is left untouched.
        if (value == null) {
            return unit;
        }
        // For a status matched against "verified:", the wallet comes from
        // AccountSettings.currentWallet, and when that is null neither state changes.
        if (t3.r_2.x(value, "verified:", false)) {
            AccountSettings account = AccountSettings.INSTANCE;
            WalletState wallet = AccountSettings.currentWallet;
            if (wallet != null) {
                L.X_2 verified = verifiedState;
                L.X_2 error = errorState;
                verified.setValue(wallet);
                error.setValue(null);
            }
        } else if (t3.r_2.x(value, "server:", false) || t3.r_2.x(value, "billing:", false)) {
            errorState.setValue(fallbackValue);
        }
        // Runs for every non-null status, including ones that no branch matched.
        owner.pendingState.h(null);
        return unit;
    }
}
