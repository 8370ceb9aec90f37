/*
 * Saves whether the pass is owned as the account keeps it (AccountManager.savePassState): update
 * takes the context, the owned flag and the expiry when known.
 */
package app.ui;

import android.content.Context;

public final class PurchaseState {
    public static final PurchaseState INSTANCE = new PurchaseState();

    private PurchaseState() {
    }

    public static void update(Context context, boolean owned, Long expiresAt) {
        AccountManager.savePassState(context, owned, expiresAt);
    }
}
