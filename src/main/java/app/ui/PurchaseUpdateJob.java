/*
 * Runs as a one-step coroutine body that folds one batch of purchases into an accumulator list
 * and, once the countdown in $remaining reaches zero, processes everything collected. The list,
 * counter, callback and BillingManager are held by reference, so whichever run brings the count to
 * zero sees every batch added before it. That run hands each Purchase to handlePurchase and then
 * passes the whole list to $onComplete. Nothing suspends, so invoke runs the body straight
 * through.
 */
package app.ui;

import com.android.billingclient.api.Purchase;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class PurchaseUpdateJob extends suspending.SuspendLambda implements functions.Function2 {
    public final U1.e_2 $scope;
    public final ArrayList $allPurchases;
    public final AbstractCollection $purchases;
    public final l3.r_2 $remaining;
    public final PurchaseFilter $onComplete;
    public final BillingManager $handler;

    public PurchaseUpdateJob(U1.e_2 billingResponse, ArrayList arrayList, List list, l3.r_2 ref$IntRef, PurchaseFilter function1, BillingManager billingManager, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.$scope = billingResponse;
        this.$allPurchases = arrayList;
        this.$purchases = (AbstractCollection) list;
        this.$remaining = ref$IntRef;
        this.$onComplete = function1;
        this.$handler = billingManager;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation) {
        PurchaseFilter onComplete2 = this.$onComplete;
        ArrayList arrayList = this.$allPurchases;
        AbstractCollection purchases = this.$purchases;
        l3.r_2 remaining = this.$remaining;
        // Builds a fresh job over the same captured objects, so the copy and the original share
        // one list and one counter.
        return new PurchaseUpdateJob(this.$scope, arrayList, (List) purchases, remaining, onComplete2, this.$handler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new copy's body synchronously; whatever invokeSuspend returns is dropped and
        // Unit is returned.
        PurchaseUpdateJob purchaseUpdateJob = (PurchaseUpdateJob) create((scope.CoroutineScope) obj, (continuations.Continuation2) obj2);
        kotlin.Unit unit = base.Unit.INSTANCE;
        purchaseUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        shared.ComparisonBase.throwOnFailure(obj);
        // Only a zero label on $scope adds this batch; a batch with any other label still counts
        // down below, so it still counts toward completion.
        if (this.$scope.a == 0) {
            AbstractCollection purchases = this.$purchases;
            internal.Intrinsics.checkNotNull(purchases);
            util.ListExtensions.addAll(this.$allPurchases, purchases);
        }
        // Predecrement: with a count of 3, the third run sees 0 and completes while the first two
        // fall through; a count starting at 0 goes negative and never completes.
        if (--this.$remaining.h == 0) {
            ArrayList arrayList = this.$allPurchases;
            int i2 = 0;
            int size = arrayList.size();
            // Every purchase goes through handlePurchase before $onComplete receives the list.
            while (i2 < size) {
                Object obj2 = arrayList.get(i2);
                i2++;
                this.$handler.handlePurchase((Purchase) obj2);
            }
            this.$onComplete.invoke(this.$allPurchases);
        }
        return base.Unit.INSTANCE;
    }
}
