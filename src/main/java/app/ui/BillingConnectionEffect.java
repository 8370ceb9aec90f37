/*
 * Runs one of six actions for a BillingManager, chosen by the mode fixed at construction. Five
 * modes take an effect receiver, require it non-null, call acquireConnection on the owner and
 * return a new CloseTask built from the same owner. Mode 3 instead takes an Activity and returns
 * whatever beginPurchase gives for it with the literal "brams_pass".
 */
package app.ui;

import android.app.Activity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BillingConnectionEffect implements Function1 {
    public final int mode;
    public final BillingManager owner;

    public BillingConnectionEffect(BillingManager billingManager, int i) {
        this.mode = i;
        this.owner = billingManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The CloseTask mode does not match this mode: 0 gives 0, 1 gives 2, 2 gives 1, 4 gives 3,
        // and every other value gives 4. Reordering cases would change which CloseTask is paired
        // with each effect, and acquireConnection always runs before that CloseTask is created.
        switch (this.mode) {
            case 0:
                L.E_2 DisposableEffect = (L.E_2) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                this.owner.acquireConnection();
                return new CloseTask(this.owner, 0);
            case 1:
                L.E_2 DisposableEffect2 = (L.E_2) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect2, "$this$DisposableEffect");
                this.owner.acquireConnection();
                return new CloseTask(this.owner, 2);
            case 2:
                L.E_2 DisposableEffect3 = (L.E_2) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect3, "$this$DisposableEffect");
                this.owner.acquireConnection();
                return new CloseTask(this.owner, 1);
            case 3:
                Activity it = (Activity) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return this.owner.beginPurchase(it, "brams_pass");
            case 4:
                L.E_2 DisposableEffect4 = (L.E_2) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect4, "$this$DisposableEffect");
                this.owner.acquireConnection();
                return new CloseTask(this.owner, 3);
            default:
                L.E_2 DisposableEffect5 = (L.E_2) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect5, "$this$DisposableEffect");
                this.owner.acquireConnection();
                return new CloseTask(this.owner, 4);
        }
    }
}
